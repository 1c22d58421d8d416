/*
 * Drives the split-tunneling screen reached from settings and checks that its app switches end up
 * in the excluded-application set of the tunnel config. Before each test a package labelled
 * Browser that requests INTERNET is installed, so the app list has a row to toggle. Each test
 * stores a key pair and address first, then toggles switches, goes back to Connect and waits until
 * the first tunnel's config shows the expected exclusions.
 */
package com.veltara.android.fragment

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

class SplitTunnelingTest : SettingsPath() {
    private val browser = "com.example.browser"
    /**
     * A getter, so every read takes the first tunnel's current config and polling it inside
     * host.until sees each rebuilt config; it is only read once a tunnel exists.
     */
    private val excluded get() = Application.tunnelManager.getTunnels()[0].config!!.`interface`.excludedApplications

    @Before
    fun installBrowser() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            // The label Browser set here is the text that switchOf matches against each row.
            applicationInfo = ApplicationInfo().apply { packageName = browser; name = "Browser" }
        })
    }

    /** Keys as a valid PIN leaves them, so the app can build a config. */
    private fun storeKeys() {
        main.settings.saveWireGuardKeypair(KeyPair())
        main.settings.wireGuardIpAddress = "10.64.0.2/32"
    }

    private fun switchOf(name: String): CompoundButton {
        val apps = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows attached to the RecyclerView are searched, so the named app must be on screen;
        // first throws when no row's description matches.
        val row = (0 until apps.childCount).map { apps.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.enterServerDescription).text == name }
        return row.findViewById(R.id.checkbox)
    }

    private fun clickText(text: String) {
        // Depth-first search from the decor view for the first shown TextView with exactly this
        // text, so menu or dialog labels can be tapped without an id; the !! below fails the test
        // when nothing matches.
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text == text) view
            else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(main.window.decorView)!!.performClick()
        host.run(500)
    }

    private fun backToConnect() {
        click(R.id.ivBackSplit)
        click(R.id.ivBackSetting)
    }

    @Test
    fun anAppSwitchedOffIsExcludedFromTheNextConfig() {
        openSettings()
        storeKeys()
        // A session password, a PIN timestamp one hour ahead (now in seconds plus 3600) and a
        // token are stored, so the connect path finds a PIN that has not yet expired.
        GWVPNApplication.appComponent.provideEncryptedUserPreference().apply {
            putSessionPassword("1234")
            putPinTimeStamp(System.currentTimeMillis() / 1000 + 3600)
            putSessionToken("token")
        }
        click(R.id.viewSplitTunneling)
        switchOf("Browser").performClick()
        // The switch change is written to the packages preference at once, before any config is
        // built.
        assertEquals(setOf(browser), main.packagesPreference.disallowedPackages)
        backToConnect()
        // A null prepare result makes Robolectric report VPN permission as already granted, so
        // connecting shows no system dialog.
        ShadowVpnService.setPrepareResult(null)
        click(R.id.ivConnectDesConnect)
        // The config is read only once the Connect fragment has bound a tunnel.
        host.until { (shown as? ConnectFragment)?.binding?.tunnelConn != null }
        assertEquals(setOf(browser), excluded)
    }

    @Test
    fun deselectAllExcludesEveryAppAndSelectAllNoneFromTheConfigRebuiltOnReturn() {
        tunnel(Tunnel.State.DOWN)
        openSettings()
        storeKeys()
        click(R.id.viewSplitTunneling)
        clickText(app.getString(R.string.deselect_all))
        backToConnect()
        // Deselect all turns off every listed app, which here is both the installed browser and
        // the app itself.
        host.until { excluded == setOf(browser, app.packageName) }
        click(R.id.tvSetting)
        click(R.id.viewSplitTunneling)
        // On reopening, the screen shows the stored choice: the browser switch stays off.
        assertEquals(false, switchOf("Browser").isChecked)
        clickText(app.getString(R.string.select_all))
        backToConnect()
        host.until { excluded.isEmpty() }
    }
}
