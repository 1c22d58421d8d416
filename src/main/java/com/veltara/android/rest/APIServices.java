/*
 * Retrofit description of the backend HTTP endpoints. Each method returns a Call, which sends the
 * request only when it is executed or enqueued. Paths are resolved against the base URL set on the
 * Retrofit instance. Most responses are parsed as Gson JSON objects, the key upload into a typed
 * response, and the connect call into a JSON array.
 */
package com.veltara.android.rest;

import com.veltara.android.wgKey.AddWireGuardPublicKeyRequestBody;
import com.veltara.android.wgKey.AddWireGuardPublicKeyResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIServices {
    @GET("location")
    Call<JsonObject> getLocation();

    @GET("v2/servers-list")
    Call<JsonObject> getServers();

    @GET("v2/app/notification")
    Call<JsonObject> getNotificationsList();

    @POST("v2/wg-keys")
    Call<AddWireGuardPublicKeyResponse> setWireGuardPublicKey(
            @Body AddWireGuardPublicKeyRequestBody addWireGuardPublicKeyRequestBody
    );

    /**
     * The pin fills the {pin} path segment, which Retrofit URL-encodes.
     */
    @POST("v2/verify-code/{pin}")
    Call<JsonObject> getVerifyCode(
            @Path("pin") String pin
    );

    @POST("v2/verify-code/YOUR_VERIFY_CODE")
    Call<JsonObject> getVerify();


    @GET("v2/links")
    Call<JsonObject> getSocialLinks();

    @GET("v3/country-list")
    Call<JsonObject> getSuggestLoc();

    /**
     * Both fields are sent in a form-encoded request body.
     */
    @FormUrlEncoded
    @POST("v3/suggest-server-location")
    Call<JsonObject> voteForLoc(
            @Field("device_id") String deviceId,
            @Field("country_code") String countryCode
    );

    @FormUrlEncoded
    @POST("v1/connect-to-vpn")
    Call<JsonArray> connectToVPN(@Field("country") String country, @Field("city") String city);
}
