/*
 * Extension functions that let ConnectFragment create or update its tunnel, switch it up or down
 * after checking VPN consent, and refresh the state it shows. Backend work runs inside
 * TunnelManager or on Dispatchers.IO, while UI calls stay on the caller's context.
 */
package com.veltara.android.fragment

import android.net.VpnService
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.veltara.android.Application
import com.veltara.android.R
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.util.ErrorMessages
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the config to the app's tunnel, or creates it, and brings it up.
 */
suspend fun ConnectFragment.applyNewConfig(config: Config) {
    // The fixed name makes repeated calls reuse one tunnel, since TunnelManager.create
    // reconfigures the one it already holds.
    startTunnel(Application.getTunnelManager().create("VeltaRaVPN", config))
}

/**
 * Sets the tunnel UP or DOWN. Going up first needs Android's VPN consent: when the system has not
 * given it yet, its consent screen is opened instead.
 */
suspend fun ConnectFragment.applyTunnelPermissionState(
    tunnel: ObservableTunnel,
    checked: Boolean,
    fragment: Fragment,
    activity: FragmentActivity
) {
    if (checked) {
        // prepare returns null once consent is granted. A non-null intent means the consent screen
        // comes first, and the tunnel state is left unchanged.
        val intent = VpnService.prepare(activity)
        if (intent != null) {
            permissionActivityResultLauncher.launch(intent)
            return
        }
    }
    try {
        tunnel.setStateAsync(if (checked) Tunnel.State.UP else Tunnel.State.DOWN)
    } catch (e: Throwable) {
        val message = activity.getString(R.string.error_up, ErrorMessages[e])
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Reads the bound tunnel's state from the backend, so the screen shows it.
 */
suspend fun ConnectFragment.collectTunnelStatus(activity: FragmentActivity, fragment: ConnectFragment) {
    val current = tunnel ?: return
    // The state is read on the IO dispatcher; onStateChange then runs on the caller's context and
    // notifies bound views.
    current.onStateChange(withContext(Dispatchers.IO) { Application.getBackend().getState(current) })
}
