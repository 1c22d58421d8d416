/*
 * Builds on SettingsPath to check the WireGuard port picker. The port sheet lists the ports from
 * the sync, and a pick is stored as the selected port and shown on the Settings row. A picked port
 * also outlasts a later sync and becomes the endpoint port of the tunnel that the regenerate
 * button makes. The expiry service's countdown also appears on the protocol screen.
 */
package com.veltara.android.fragment

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.TimeExpiryService
import com.veltara.android.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtocolTest : SettingsPath() {
    /**
     * The sheet is looked up by the literal tag "PortsSheetFragment.TAG", and its list holds one
     * RadioButton per port.
     */
    private val ports get() = sheet("PortsSheetFragment.TAG").findViewById<RecyclerView>(R.id.llView)

    /**
     * Opens the sheet and clicks the row whose text equals port; first throws when no row has that
     * text.
     */
    private fun pickPort(port: String) {
        click(R.id.viewProtocolPort)
        (0 until ports.childCount).map { ports.getChildAt(it) as RadioButton }.first { it.text == port }.performClick()
        host.run(500)
    }

    @Test
    fun portSheetListsTheServersPortsAndAPickBecomesTheSelectedPort() {
        openSettings()
        click(R.id.viewProtocol)
        click(R.id.viewProtocolPort)
        val rows = (0 until ports.childCount).map { ports.getChildAt(it) as RadioButton }
        assertEquals(listOf("51820", "53", "443"), rows.map { it.text.toString() })
        // Before any pick, the first listed port is the checked one.
        assertEquals(listOf(true, false, false), rows.map { it.isChecked })
        rows[2].performClick()
        host.run(500)
        assertEquals("443", GWVPNApplication.appComponent.provideEncryptedUserPreference().selectedPort)
        GWVPNApplication.appComponent.provideEncryptedUserPreference().putPinTimeStamp(System.currentTimeMillis() / 1000 + 7200)
        app.startService(Intent(app, TimeExpiryService::class.java))
        host.run(1100)
        // With 7200 s left, the protocol screen shows a countdown that begins "Disconnecting after
        // 01:59:5" after the first second.
        assertTrue(shown!!.requireView().findViewById<TextView>(R.id.textView52).text.startsWith("Disconnecting after 01:59:5"))
        click(R.id.ivBackProto)
        assertEquals("WireGuard, 443", main.findViewById<TextView>(R.id.tvProtocol).text.toString())
    }

    @Test
    fun thePickedPortOutlastsTheNextSyncAndIsTheNextConfigsEndpointPort() {
        openSettings()
        click(R.id.viewProtocol)
        pickPort("53")
        // The list is emptied so the wait below can tell when the next sync has refilled all three
        // ports.
        main.settings.wireGuardPortsNew = emptyList()
        // Starting MainActivity again on the same host runs another sync, and main then refers to
        // the new activity.
        host.start(Intent(app, MainActivity::class.java)).until { main.settings.wireGuardPortsNew.size == 3 }
        assertEquals("53", GWVPNApplication.appComponent.provideEncryptedUserPreference().selectedPort)
        click(R.id.tvSetting)
        click(R.id.viewProtocol)
        click(R.id.viewWGDetails)
        // The regenerate button is looked up inside the protocol details sheet rather than the
        // activity's window.
        click(R.id.btnRegenerate, sheet("ProtocolsSheetFragment.TAG"))
        host.until { Application.tunnelManager.getTunnels().isNotEmpty() }
        assertEquals(53, Application.tunnelManager.getTunnels()[0].config!!.peers[0].endpoint.get().port)
    }
}
