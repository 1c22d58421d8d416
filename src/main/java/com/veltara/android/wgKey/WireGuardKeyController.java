/*
 * Drives WireGuard key registration and PIN verification against the server, and reports outcomes
 * through a single listener. generateKeys notifies the listener, creates a key pair and posts its
 * public key with the stored session token as a bearer header. Only a "success" reply makes it
 * save the pair and the returned IP address. verifyPin sends the PIN with basic authentication and
 * clears the stored session password and PIN timestamp when the server reports it expired.
 * setKeysEventsListener must be called before either request, since every path calls the listener
 * without a null check.
 */
package com.veltara.android.wgKey;

import android.util.Log;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;
import com.veltara.android.rest.common.Request;
import com.google.gson.JsonObject;
import com.wireguard.crypto.KeyPair;

import javax.inject.Inject;

import okhttp3.Credentials;

public class WireGuardKeyController {
    private String TAG = "WireGuardKeyController";
    private Settings settings;
    private EncryptedUserPreference userPreference;
    private WireGuardKeysEventsListener keysEventsListener;
    private HttpClientFactory clientFactory;
    /**
     * Each of these holds the latest request of its kind. A new call overwrites the reference with
     * a fresh request.
     */
    private Request<AddWireGuardPublicKeyResponse> addKeyRequest = null;
    private Request<JsonObject> requestServer = null;

    @Inject
    public WireGuardKeyController(Settings settings, EncryptedUserPreference userPreference,
                                  HttpClientFactory clientFactory) {
        this.settings = settings;
        this.userPreference = userPreference;
        this.clientFactory = clientFactory;
    }

    public void setKeysEventsListener(WireGuardKeysEventsListener keysEventsListener) {
        this.keysEventsListener = keysEventsListener;
    }

    /**
     * Generates a new WireGuard key pair and registers its public key with the server.
     */
    public void generateKeys() {
        /**Start server interaction*/
        keysEventsListener.onKeyGenerating();
        setKey(false);

    }

    public void verifyPin(String userPin) {

        String USERNAME = "info@vpn.example";
        String PASSWORD = "YOUR_PASSWORD";
        String basicAuthHeader = Credentials.basic(USERNAME, PASSWORD);

        requestServer = new Request<>(clientFactory, Request.Duration.SHORT, basicAuthHeader);
        requestServer.start(api -> api.getVerifyCode(userPin), new RequestListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject res) {
                // Only an "Expired" status changes state, and any other status is only logged. The
                // password is reset to empty and the timestamp to 0 before the listener is told,
                // so the stored PIN session is already gone when onPinCheckError runs.
                if (res.get("status").getAsString().equals("Expired")) {
                    userPreference.putSessionPassword("");
                    userPreference.putPinTimeStamp(0L);

                    keysEventsListener.onPinCheckError();

                }
                Log.d("getResponse", "OnSuccess");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "onError:");
                keysEventsListener.onKeyGeneratedError(null, throwable);
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "generateKeys error =:" + error);
                keysEventsListener.onKeyGeneratedError(error, null);
            }
        });
    }


    private void setKey(boolean provideOldKey) {
        // The new pair lives only in this local variable while the request runs. Stored keys are
        // cleared through removeWireGuardKeys before sending, and the pair is saved only after a
        // "success" reply, so a failed request leaves the new pair unsaved.
        KeyPair keys = settings.generateWireGuardKeys();
        settings.getWireGuardPublicKey();
        settings.removeWireGuardKeys();

        AddWireGuardPublicKeyRequestBody requestBody = new AddWireGuardPublicKeyRequestBody(keys.getPublicKey().toBase64());
        Log.d(TAG, "token set");
        addKeyRequest = new Request<>(clientFactory, Request.Duration.LONG, "Bearer " + getSessionToken());
        addKeyRequest.start(api -> api.setWireGuardPublicKey(requestBody), new RequestListener<AddWireGuardPublicKeyResponse>() {
            @Override
            public void onSuccess(AddWireGuardPublicKeyResponse response) {
                Log.d(TAG, "onSuccess:" + response);
                // A null body, a result other than "success" and transport errors all end in
                // onKeyGeneratedError. The arguments are null where there is no message or
                // exception to pass on.
                if (response == null) {
                    keysEventsListener.onKeyGeneratedError(null, null);
                    return;
                }

                if (response.getResult().equals("success")) {
                    /**Save generated IP address*/
                    settings.setWireGuardIpAddress(response.getIpAddress());
                    settings.saveWireGuardKeypair(keys);
                    keysEventsListener.onKeyGeneratedSuccess();
                } else {
                    keysEventsListener.onKeyGeneratedError(null, null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "onError:");
                keysEventsListener.onKeyGeneratedError(null, throwable);
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "generateKeys error =:" + error);
                keysEventsListener.onKeyGeneratedError(error, null);
            }
        });
    }

    /**
     * Read again on each request, so the bearer header uses whatever token is stored at that
     * moment.
     */
    private String getSessionToken() {
        return userPreference.getSessionToken();
    }


    public interface WireGuardKeysEventsListener {

        void onKeyGenerating();

        void onKeyGeneratedError(String error, Throwable throwable);

        void onKeyGeneratedSuccess();

        void onPinCheckError();
    }
}
