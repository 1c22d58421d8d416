// Stand-in for the tunnel library's GoBackend: the real one needs the native wg-go library and
// Android's VpnService. It records each tunnel's state and config and reports state changes.
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GoBackend implements Backend {
    private final Map<String, Tunnel.State> states = new HashMap<>();
    private final Map<String, Config> configs = new HashMap<>();

    public GoBackend(Context context) {
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        Set<String> running = new HashSet<>();
        for (Map.Entry<String, Tunnel.State> entry : states.entrySet()) {
            if (entry.getValue() == Tunnel.State.UP) running.add(entry.getKey());
        }
        return running;
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return states.getOrDefault(tunnel.getName(), Tunnel.State.DOWN);
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        return new Statistics();
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public boolean isAlwaysOn() {
        return false;
    }

    @Override
    public boolean isLockdownEnabled() {
        return false;
    }

    @Override
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        Tunnel.State current;
        synchronized (this) {
            current = getState(tunnel);
            if (state == Tunnel.State.TOGGLE) state = current == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
            // Each tunnel name keeps its own state, so several tunnels can be UP at once. The
            // library's GoBackend runs one tunnel and brings the current one down first.
            configs.put(tunnel.getName(), config);
            states.put(tunnel.getName(), state);
        }
        if (state != current) tunnel.onStateChange(state);
        return state;
    }
}
