/*
 * Creates the GoBackend, and a TunnelManager over it, lazily on first use, and exposes both
 * through static companion accessors. onCreate stores the instance; calling an accessor before
 * that throws, because current is lateinit.
 */
package com.veltara.android

import com.veltara.android.model.TunnelManager
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend

/**
 * Holds the VPN backend and the tunnel manager of the running application.
 */
open class Application : android.app.Application() {
    private val vpnBackend: Backend by lazy { GoBackend(applicationContext) }
    private val tunnels: TunnelManager by lazy { TunnelManager(vpnBackend) }

    override fun onCreate() {
        super.onCreate()
        current = this
    }

    companion object {
        private lateinit var current: Application

        /**
         * Renaming the getter keeps it from clashing on the JVM with getTunnelManager().
         */
        @get:JvmName("tunnelManager")
        val tunnelManager: TunnelManager
            get() = current.tunnels

        @JvmStatic
        fun getTunnelManager(): TunnelManager = tunnelManager

        @JvmStatic
        fun getBackend(): Backend = current.vpnBackend
    }
}
