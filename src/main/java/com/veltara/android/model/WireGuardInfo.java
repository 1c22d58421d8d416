/*
 * Immutable holder for the key details; the three values are set once and read through getters.
 */
package com.veltara.android.model;

/**
 * The client's WireGuard key details shown on the WireGuard details screen.
 */
public class WireGuardInfo {
    private final String publicKey;
    private final String ipAddress;
    private final long lastGeneratedTime;

    /**
     * Stores the values as given, with no checks, so null strings pass through.
     */
    public WireGuardInfo(String publicKey, String ipAddress, long lastGeneratedTime) {
        this.publicKey = publicKey;
        this.ipAddress = ipAddress;
        this.lastGeneratedTime = lastGeneratedTime;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public long getLastGeneratedTime() {
        return lastGeneratedTime;
    }
}
