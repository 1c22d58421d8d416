/*
 * Reads and writes WireGuard and list settings in the preference obtained from
 * EncryptedSettingsPreference, each value under its own string key. generateWireGuardKeys only
 * makes a key pair, and saveWireGuardKeypair persists it as Base64 text with a timestamp;
 * removeWireGuardKeys deletes all three entries together. Ports are kept as one comma-joined
 * string that setWireGuardPortsNew writes and getWireGuardPortsNew splits back into integers.
 */
package com.veltara.android.prefs;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * WireGuard settings: the client's key pair, its address, the server's ports, and the sort order of
 * the server list.
 */
public class Settings {
    private static final String WIREGUARD_PRIVATE_KEY = "wireguard_private_key";
    private static final String WIREGUARD_PUBLIC_KEY = "wireguard_public_key";
    private static final String WIREGUARD_GENERATION_TIME = "wireguard_generation_time";
    private static final String WIREGUARD_IP_ADDRESS = "wireguard_ip_address";
    private static final String WIREGUARD_PORTS = "wireguard_ports";
    private static final String SORT_BY = "sort_by";

    /**
     * Taken once in the constructor, so every accessor reads and writes the same store.
     */
    private final Preference preference;

    @Inject
    public Settings(EncryptedSettingsPreference settingsPreference) {
        this.preference = settingsPreference.getPreference();
    }

    /**
     * Nothing is stored until the pair is passed to saveWireGuardKeypair.
     */
    public KeyPair generateWireGuardKeys() {
        return new KeyPair();
    }

    /** Stores both keys and the time they were generated. */
    public void saveWireGuardKeypair(KeyPair keyPair) {
        preference.putString(WIREGUARD_PRIVATE_KEY, keyPair.getPrivateKey().toBase64());
        preference.putString(WIREGUARD_PUBLIC_KEY, keyPair.getPublicKey().toBase64());
        // Wall-clock time of the save, so it changes whenever keys are saved again, even the same
        // pair.
        preference.putLong(WIREGUARD_GENERATION_TIME, System.currentTimeMillis());
    }

    public void removeWireGuardKeys() {
        preference.remove(WIREGUARD_PRIVATE_KEY, WIREGUARD_PUBLIC_KEY, WIREGUARD_GENERATION_TIME);
    }

    public String getWireGuardPrivateKey() {
        return preference.getString(WIREGUARD_PRIVATE_KEY);
    }

    public String getWireGuardPublicKey() {
        return preference.getString(WIREGUARD_PUBLIC_KEY);
    }

    /** When the stored keys were generated, in milliseconds since the epoch; 0 without keys. */
    public long getGenerationTime() {
        return preference.getLong(WIREGUARD_GENERATION_TIME);
    }

    public String getWireGuardIpAddress() {
        return preference.getString(WIREGUARD_IP_ADDRESS);
    }

    public void setWireGuardIpAddress(String ipAddress) {
        preference.putString(WIREGUARD_IP_ADDRESS, ipAddress);
    }

    public List<Integer> getWireGuardPortsNew() {
        List<Integer> ports = new ArrayList<>();
        // Example: "10,20" yields [10, 20]; "" splits into one empty piece, which is skipped,
        // giving an empty list.
        for (String port : preference.getString(WIREGUARD_PORTS).split(",")) {
            if (!port.isEmpty()) {
                // A piece that is not a decimal integer makes Integer.valueOf throw
                // NumberFormatException.
                ports.add(Integer.valueOf(port));
            }
        }
        return ports;
    }

    public void setWireGuardPortsNew(List<Integer> ports) {
        StringBuilder joined = new StringBuilder();
        for (Integer port : ports) {
            // The comma goes only between entries: [10, 20] becomes "10,20", and an empty list
            // stores an empty string.
            joined.append(joined.length() == 0 ? "" : ",").append(port);
        }
        preference.putString(WIREGUARD_PORTS, joined.toString());
    }

    public String getSortBy() {
        return preference.getString(SORT_BY);
    }

    public void setSortBy(String sortBy) {
        preference.putString(SORT_BY, sortBy);
    }
}
