/*
 * Keeps a peer's public key, allowed IPs and endpoint as text, and parses them through
 * Peer.Builder only when resolve() is called; nothing is checked while the fields are set.
 */
package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Peer;

/**
 * The editable fields of the tunnel's one peer, as text.
 */
public class PeerProxy {
    /**
     * These fields start empty, so an untouched field reaches its parser as empty text.
     */
    private String publicKey = "";
    private String allowedIps = "";
    private String endpoint = "";

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getAllowedIps() {
        return allowedIps;
    }

    public void setAllowedIps(String allowedIps) {
        this.allowedIps = allowedIps;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /** @throws BadConfigException when a field does not parse */
    public Peer resolve() throws BadConfigException {
        // Parsing runs in field order, so the first bad field is the one reported.
        return new Peer.Builder()
                .parsePublicKey(publicKey)
                .parseAllowedIPs(allowedIps)
                .parseEndpoint(endpoint)
                .build();
    }
}
