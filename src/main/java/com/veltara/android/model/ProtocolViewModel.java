/*
 * Holds the WireGuard key state shown on a protocol screen and passes key generation and PIN
 * checks to the key controller. The constructor first registers a listener on the controller, then
 * loads the stored public key from settings. Generation events set the bound loading flag and
 * message. On success the key is read again from settings and wgInfo is rebuilt. Loading state is
 * exposed both as a data-binding flag and as LiveData.
 */
package com.veltara.android.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veltara.android.R;
import com.veltara.android.prefs.Settings;
import com.veltara.android.wgKey.WireGuardKeyController;

import javax.inject.Inject;

public class ProtocolViewModel {
    private Context context;
    private Settings settings;
    public ObservableField<WireGuardInfo> wgInfo = new ObservableField<>();
    public ObservableBoolean dataLoading = new ObservableBoolean();
    /**
     * Cached copy of the stored public key, refreshed only in init and after a successful
     * generation.
     */
    private String wireGuardPublicKey;
    public WireGuardKeyController keyController;
    private MutableLiveData<Boolean> dataLoadingLiveData = new MutableLiveData<>();
    public ObservableField<String> loadingMessage = new ObservableField<>();

    @Inject
    ProtocolViewModel(Context context,
                      Settings settings,
                      WireGuardKeyController keyController) {
        this.context = context;
        this.settings = settings;
        this.keyController = keyController;
        keyController.setKeysEventsListener(getWireGuardKeysEventsListener());
        init();
    }

    private void init(){
        wireGuardPublicKey = settings.getWireGuardPublicKey();
        wgInfo.set(getWireGuardInfo());
    }

    public void GenerateKeys() {
        keyController.generateKeys();
    }

    public void checkPin(String pin) {
        keyController.verifyPin(pin);
    }

    /**
     * Combines the cached key with the IP address and generation time, which are read fresh from
     * settings on each call. The key part therefore stays as it was until init or a success event
     * refreshes the field.
     */
    public WireGuardInfo getWireGuardInfo() {
        String wireGuardIpAddress = settings.getWireGuardIpAddress();
        long lastGeneratedTime = settings.getGenerationTime();
        return new WireGuardInfo(
                wireGuardPublicKey,
                wireGuardIpAddress,
                lastGeneratedTime
        );
    }

    private WireGuardKeyController.WireGuardKeysEventsListener getWireGuardKeysEventsListener() {
        return new WireGuardKeyController.WireGuardKeysEventsListener() {

            @Override
            public void onKeyGenerating() {
                Log.d("KeyGenerate", "onKeyGenerating Model");
                dataLoading.set(true);
                loadingMessage.set(context.getString(R.string.protocol_generating_and_uploading_key));
            }

            @Override
            public void onPinCheckError() {

            }

            @Override
            public void onKeyGeneratedSuccess() {
                Log.d("KeyGenerate", "onKeyGeneratedSuccess Model");
                dataLoading.set(false);
                // Posts true on the LiveData channel; postValue may be called off the main thread
                // and delivers later on it.
                setDataLoading(true);
                // The key must be read again before wgInfo is rebuilt, because getWireGuardInfo
                // uses the cached field rather than settings.
                wireGuardPublicKey = settings.getWireGuardPublicKey();
                wgInfo.set(getWireGuardInfo());
            }

            @Override
            public void onKeyGeneratedError(String message, Throwable throwable) {
                dataLoading.set(false);
            }
        };
    }

    public LiveData<Boolean> getDataLoadingLiveData() {
        return dataLoadingLiveData;
    }

    public void setDataLoading(boolean dataLoading) {
        dataLoadingLiveData.postValue(dataLoading);
    }
}
