/*
 * Stores the interface's address, private key and DNS fields as text, plus a set of excluded
 * package names; resolve() parses them through the WireGuard Interface.Builder.
 */
package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Interface;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The editable fields of the tunnel's interface, as text, and the apps kept out of the tunnel.
 */
public class InterfaceProxy {
    /**
     * These fields start as empty strings, so an untouched field reaches its parser as empty text.
     */
    private String addresses = "";
    private String privateKey = "";
    private String dnsServers = "";
    /**
     * LinkedHashSet drops duplicate package names and keeps their insertion order.
     */
    private final Set<String> excludedApplications = new LinkedHashSet<>();

    public String getAddresses() {
        return addresses;
    }

    public void setAddresses(String addresses) {
        this.addresses = addresses;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public Set<String> getExcludedApplications() {
        // The live set is returned, so callers add or remove exclusions through it directly.
        return excludedApplications;
    }

    /** @throws BadConfigException when a field does not parse */
    public Interface resolve() throws BadConfigException {
        return new Interface.Builder()
                .parseAddresses(addresses)
                .parsePrivateKey(privateKey)
                .parseDnsServers(dnsServers)
                .excludeApplications(excludedApplications)
                .build();
    }
}
