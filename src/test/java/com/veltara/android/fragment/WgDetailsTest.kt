/*
 * Tests the WireGuard details sheet opened from protocol settings: it shows the stored public key
 * and address, copies each to the clipboard, and regenerates a key pair through the server.
 * Regeneration is refused with a toast while the tunnel is up or there is no network, and a
 * refused request leaves the stored key empty. The details getter looks the sheet up by tag on
 * each use, and text and clip read the current view and clipboard, so every assertion sees fresh
 * values.
 */
package com.veltara.android.fragment

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.veltara.android.R
import com.veltara.android.server.model.ServerPro
import io.realm.Realm
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WgDetailsTest : SettingsPath() {
    private val details get() = sheet("ProtocolsSheetFragment.TAG")
    private fun text(id: Int) = details.findViewById<TextView>(id).text.toString()
    /**
     * Fails when the clipboard is empty, so it is read only after a copy button was clicked.
     */
    private val clip get() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun openDetails() {
        click(R.id.viewProtocol)
        click(R.id.viewWGDetails)
    }

    @Test
    fun showsTheStoredKeyAndAddressAndRegenerateStoresANewKeyFromTheServer() {
        val stored = KeyPair()
        openSettings()
        main.settings.saveWireGuardKeypair(stored)
        main.settings.wireGuardIpAddress = "10.64.0.9/32"
        openDetails()
        assertEquals(stored.publicKey.toBase64(), text(R.id.tvPublicKey))
        assertEquals("10.64.0.9/32", text(R.id.tvLocalIp))
        click(R.id.ivCopyKey, details)
        assertEquals(stored.publicKey.toBase64(), clip)
        click(R.id.ivCopyIP, details)
        assertEquals("10.64.0.9/32", clip)
        click(R.id.btnRegenerate, details)
        // Polls for a stored key, then checks that it differs from the one saved above, so the old
        // pair was replaced.
        host.until { main.settings.wireGuardPublicKey.isNotEmpty() }
        assertNotEquals(stored.publicKey.toBase64(), main.settings.wireGuardPublicKey)
        // The address now comes from the server's reply rather than the one saved above, and the
        // sheet shows both new values.
        assertEquals("10.64.0.2/32", main.settings.wireGuardIpAddress)
        assertEquals(main.settings.wireGuardPublicKey, text(R.id.tvPublicKey))
        assertEquals("10.64.0.2/32", text(R.id.tvLocalIp))
    }

    @Test
    fun regenerateIsRefusedWhileTheTunnelIsUpOrOffline() {
        val tunnel = tunnel()
        openSettings()
        openDetails()
        click(R.id.btnRegenerate, details)
        // With the tunnel from tunnel() in place, the first tap is refused with the regenerate
        // message.
        assertEquals(app.getString(R.string.snackbar_to_regenerate_key), ShadowToast.getTextOfLatestToast())
        runBlocking { tunnel.setStateAsync(Tunnel.State.DOWN) }
        // After the tunnel goes down, removing the active network makes the refusal come from the
        // connectivity check instead.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click(R.id.btnRegenerate, details)
        assertEquals(app.getString(R.string.dialogs_no_internet), ShadowToast.getTextOfLatestToast())
        host.run(1000)
        // Even after waiting, neither refused tap stored a key.
        assertEquals("", main.settings.wireGuardPublicKey)
    }

    @Test
    fun regenerateWithNoServerSelectedStoresTheNewKey() {
        openSettings()
        val realm = Realm.getDefaultInstance()
        // Clears every server's selected flag, so regeneration runs with no chosen server and must
        // still store the new key.
        realm.executeTransaction { realm.where(ServerPro::class.java).findAll().forEach { it.setSelected(false) } }
        openDetails()
        click(R.id.btnRegenerate, details)
        host.until { main.settings.wireGuardPublicKey.isNotEmpty() }.run(500)
        assertEquals(main.settings.wireGuardPublicKey, text(R.id.tvPublicKey))
    }
}
