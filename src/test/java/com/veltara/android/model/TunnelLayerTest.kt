/*
 * Exercises the config and tunnel layer directly: a ConfigProxy and a PeerProxy built from strings
 * resolve into a WireGuard config, and a tunnel created from that config is driven up and down
 * through the backend. The config helper gives each call fresh keys and a default endpoint, so
 * only the endpoint varies between tests. The state test listens for the data-binding state
 * property, to check that the tunnel's observers are told of each change as well as the backend.
 */
package com.veltara.android.model

import androidx.databinding.Observable
import com.veltara.android.AppTest
import com.veltara.android.Application
import com.veltara.android.BR
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.BadConfigException
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TunnelLayerTest : AppTest() {
    private val serverKey = KeyPair().publicKey.toBase64()

    /**
     * resolveNew parses the text fields into typed values, so a malformed field surfaces as
     * BadConfigException at this call, as badEndpointThrows shows.
     */
    private fun config(endpoint: String = "127.0.0.2:51820") = ConfigProxy().apply {
        `interface`.addresses = "10.64.0.2/32"
        `interface`.privateKey = KeyPair().privateKey.toBase64()
        // The comma-separated DNS text becomes two server entries in the resolved interface.
        `interface`.dnsServers = "1.1.1.1,9.9.9.9"
        `interface`.excludedApplications.add("com.example.browser")
    }.resolveNew(PeerProxy().apply {
        publicKey = serverKey
        allowedIps = "0.0.0.0/0"
        this.endpoint = endpoint
    })

    @Test
    fun configResolvesToTheServersPeerAndTheInterface() {
        val config = config()
        val peer = config.peers.single()
        assertEquals(serverKey, peer.publicKey.toBase64())
        // The parsed peer holds its endpoint as an optional value, hence get().
        assertEquals("127.0.0.2:51820", peer.endpoint.get().toString())
        // Allowed IPs and addresses resolve to collections, whose toString gives the bracketed
        // form compared here.
        assertEquals("[0.0.0.0/0]", peer.allowedIps.toString())
        assertEquals("[10.64.0.2/32]", config.`interface`.addresses.toString())
        assertEquals(2, config.`interface`.dnsServers.size)
        assertEquals(setOf("com.example.browser"), config.`interface`.excludedApplications)
    }

    @Test(expected = BadConfigException::class)
    fun badEndpointThrows() {
        config(endpoint = "not an endpoint")
    }

    @Test
    fun tunnelGoesUpAndDownThroughTheBackendAndItsBoundStateFollows() = runBlocking {
        val tunnel = Application.getTunnelManager().create("VeltaRaVPN", config())
        val notified = ArrayList<Tunnel.State>()
        tunnel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only state changes are recorded; other property ids are ignored.
                if (propertyId == BR.state) notified.add(tunnel.state)
            }
        })
        tunnel.setStateAsync(Tunnel.State.UP)
        assertEquals(Tunnel.State.UP, Application.getBackend().getState(tunnel))
        assertTrue(Tunnel.State.UP in notified)
        tunnel.setStateAsync(Tunnel.State.DOWN)
        assertEquals(Tunnel.State.DOWN, Application.getBackend().getState(tunnel))
        assertEquals(Tunnel.State.DOWN, notified.last())
        // The tunnel manager holds the created tunnel as its only entry.
        assertEquals(listOf(tunnel), Application.tunnelManager.getTunnels())
    }
}
