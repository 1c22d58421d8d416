/*
 * Gson model for one JSON object whose port, AllowedIPs and PublicKey keys map to the fields of
 * the same names; a key missing from the JSON leaves port at 0 and the strings null.
 */
package com.veltara.android.server.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerPortWg {
    @SerializedName("port")
    @Expose
    private int port;
    @SerializedName("AllowedIPs")
    @Expose
    private String AllowedIPs;
    @SerializedName("PublicKey")
    @Expose
    private String PublicKey;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getAllowedIPs() {
        return AllowedIPs;
    }

    public void setAllowedIPs(String allowedIPs) {
        AllowedIPs = allowedIPs;
    }

    public String getPublicKey() {
        return PublicKey;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }
}
