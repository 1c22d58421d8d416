/*
 * Gson serializes it to a JSON object whose publicKey field holds the Base64 key text passed to
 * the constructor.
 */
package com.veltara.android.wgKey;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that uploads the client's WireGuard public key.
 */
public class AddWireGuardPublicKeyRequestBody {
    @SerializedName("publicKey")
    private final String publicKey;

    public AddWireGuardPublicKeyRequestBody(String publicKeyBase64) {
        this.publicKey = publicKeyBase64;
    }
}
