/*
 * Keeps one InterfaceProxy across edits and combines it with a supplied PeerProxy into a WireGuard
 * Config.
 */
package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;

/**
 * The tunnel configuration being edited: its interface part and, given to resolveNew, its peer.
 */
public class ConfigProxy {
    private final InterfaceProxy anInterface = new InterfaceProxy();

    public InterfaceProxy getInterface() {
        return anInterface;
    }

    /** @throws BadConfigException when a field of the interface or the peer does not parse */
    public Config resolveNew(PeerProxy peer) throws BadConfigException {
        // The interface is resolved before the peer, so an interface parse error is reported
        // first.
        return new Config.Builder()
                .setInterface(anInterface.resolve())
                .addPeer(peer.resolve())
                .build();
    }
}
