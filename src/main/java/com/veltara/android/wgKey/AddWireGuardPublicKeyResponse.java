/*
 * Gson fills result and ipAddress by reflection; either stays null when the reply lacks it.
 */
package com.veltara.android.wgKey;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a public key upload: "success" and the address given to the key.
 */
public class AddWireGuardPublicKeyResponse {
    @SerializedName("result")
    private String result;

    @SerializedName("ipAddress")
    private String ipAddress;

    public String getResult() {
        return result;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
