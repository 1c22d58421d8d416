/*
 * Tunnel that the screens bind to. onStateChange is the only writer of state and fires BR.state so
 * that views update. State and statistics requests go through TunnelManager.
 */
package com.veltara.android.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.veltara.android.BR
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

/**
 * A tunnel the screens bind to: its state is bindable and follows every change.
 */
class ObservableTunnel internal constructor(
    private val manager: TunnelManager,
    private val name: String,
    var config: Config?,
    state: Tunnel.State
) : BaseObservable(), Tunnel {

    override fun getName() = name

    @get:Bindable
    var state = state
        private set

    override fun onStateChange(newState: Tunnel.State) {
        state = newState
        // Fires on every call, even when the state is unchanged.
        notifyPropertyChanged(BR.state)
    }

    suspend fun setStateAsync(state: Tunnel.State): Tunnel.State = manager.setTunnelState(this, state)

    /**
     * Throws NullPointerException when no config is set.
     */
    suspend fun getConfigAsync(): Config = config!!

    suspend fun getStatisticsAsync(): Statistics = manager.getTunnelStatistics(this)
}
