/*
 * Drives the connect screen of the TV main activity with D-pad keys. With a session password, PIN
 * timestamp and token stored, pressing the connect button brings the generated tunnel up, starts
 * TimeExpiryService and shows the protected status, and a second press takes the tunnel down.
 * Without a stored session the same press opens a PIN dialog instead. The test API refuses the
 * PIN, so nothing is stored and the dialog stays open. Its get-pin button then opens a second
 * dialog that shows the website link, and no browser intent is sent.
 */
package com.veltara.android.tv

import android.content.Intent
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.TimeExpiryService
import com.veltara.android.fragment.ConnectFragment
import com.wireguard.android.backend.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

class TvConnectTest : TvTest() {
    private val prefs = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    @Test
    fun connectButtonConnectsWithAStoredSession() {
        start()
        (content as ConnectFragment).viewModelProtocol.GenerateKeys()
        host.until { Application.getTunnelManager().getTunnels().isNotEmpty() }
        prefs.putSessionPassword("123456")
        prefs.putPinTimeStamp(System.currentTimeMillis() / 1000 + 3600)
        prefs.putSessionToken("session-token")
        // A null prepare result makes VpnService.prepare report that permission is already
        // granted, so no consent screen comes between the key press and the connect.
        ShadowVpnService.setPrepareResult(null)
        focus(R.id.ivConnectDesConnectNew)
        key(KEYCODE_DPAD_CENTER)
        val tunnel = Application.getTunnelManager().getTunnels().single()
        host.until { Application.getBackend().getState(tunnel) == Tunnel.State.UP }
        // The peer endpoint comes from the test API's data for the default server, so this fixes
        // which server the tunnel was built for.
        assertEquals("127.0.0.2:51820", tunnel.config!!.peers.single().endpoint.get().toString())
        assertTrue(host.services.single() is TimeExpiryService)
        host.until { tv.findViewById<TextView>(R.id.tvRemainingTime).isShown }
        assertEquals("You are protected", tv.findViewById<TextView>(R.id.tvStatus).text.toString())
        // Focus is still on the connect button, so the same key now disconnects.
        key(KEYCODE_DPAD_CENTER)
        host.until { Application.getBackend().getState(tunnel) == Tunnel.State.DOWN }
    }

    @Test
    fun withoutASessionTheButtonAsksForThePinAndGetPinShowsTheLink() {
        start()
        focus(R.id.ivConnectDesConnectNew)
        key(KEYCODE_DPAD_CENTER)
        val pin = ShadowDialog.getLatestDialog()
        pin.findViewById<EditText>(R.id.edtPin).setText("123456")
        pin.findViewById<View>(R.id.btnConnect).performClick()
        // A well-formed six-digit PIN is still rejected, because the test API answers every
        // verify-code request with Invalid; sessionPassword must therefore stay empty.
        host.until { ShadowToast.getTextOfLatestToast() == "Please enter valid Pin" }
        assertEquals("", prefs.sessionPassword)
        assertTrue(pin.isShowing)
        pin.findViewById<View>(R.id.btnGetPin).performClick()
        val link = ShadowDialog.getLatestDialog()
        assertNotSame(pin, link)
        assertEquals("https://vpn.example", link.findViewById<TextView>(R.id.tvWebsiteLink).text.toString())
        // Get-pin only shows the link in a dialog: after 100 ms of run time no ACTION_VIEW intent
        // may have been sent.
        assertTrue(host.run(100).intents.none { it.action == Intent.ACTION_VIEW })
    }
}
