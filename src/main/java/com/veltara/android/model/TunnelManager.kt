/*
 * Keeps the app's tunnels in a copy-on-write list. Each tunnel's config, state and statistics
 * requests reach the backend on Dispatchers.IO.
 */
package com.veltara.android.model

import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's tunnels. State and config changes go through the backend, off the main thread.
 */
class TunnelManager(private val backend: Backend) {
    private val tunnels = CopyOnWriteArrayList<ObservableTunnel>()

    /**
     * Returns the live list; callers can iterate it while tunnels are being added.
     */
    fun getTunnels(): List<ObservableTunnel> = tunnels

    /** Creates the tunnel, or applies the config to the one of that name it already holds. */
    suspend fun create(name: String, config: Config?): ObservableTunnel {
        // Names stay unique: an existing tunnel is reconfigured and returned instead of a second
        // one being added.
        tunnels.firstOrNull { it.name == name }?.let {
            setTunnelConfig(it, config)
            return it
        }
        // A new tunnel starts DOWN and is added without any backend call.
        return ObservableTunnel(this, name, config, Tunnel.State.DOWN).also { tunnels.add(it) }
    }

    private suspend fun setTunnelConfig(tunnel: ObservableTunnel, config: Config?) {
        // Keeps the current state. The field is updated only after the call returns, so a failing
        // call leaves the old config in place.
        withContext(Dispatchers.IO) { backend.setState(tunnel, tunnel.state, config) }
        tunnel.config = config
    }

    /** The backend reports the change to the tunnel. */
    suspend fun setTunnelState(tunnel: ObservableTunnel, state: Tunnel.State): Tunnel.State =
        withContext(Dispatchers.IO) { backend.setState(tunnel, state, tunnel.config) }

    suspend fun getTunnelStatistics(tunnel: ObservableTunnel): Statistics =
        withContext(Dispatchers.IO) { backend.getStatistics(tunnel) }
}
