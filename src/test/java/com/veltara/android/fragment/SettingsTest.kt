/*
 * SettingsPath holds one Host per test instance. openSettings reaches Settings by starting
 * MainActivity, waiting until the first sync stores the login, letting 500 ms more pass and
 * tapping the drawer's Settings item. Every click is followed by 500 ms of looper time.
 * SettingsTest checks the rows: each opens its screen and its back arrow returns to Settings, the
 * link rows send view intents, and kill switch and split tunneling are refused with a toast while
 * a tunnel is up. tunnel builds such a tunnel through the app's config proxies and tunnel manager.
 */
package com.veltara.android.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.veltara.android.AppTest
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The path to the Settings screen: a new user's first sync in MainActivity, then the drawer. */
abstract class SettingsPath : AppTest() {
    val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test class instance for each test, so each test gets a fresh Host with
     * empty activity and intent lists.
     */
    val host = Host()
    val main get() = host.activity as MainActivity
    /**
     * The value is null while the detail container is empty, so callers unwrap it.
     */
    val shown: Fragment? get() = main.supportFragmentManager.findFragmentById(R.id.detail_container)

    fun openSettings() {
        host.start(Intent(app, MainActivity::class.java))
        host.until { GWVPNApplication.appComponent.provideEncryptedUserPreference().isLogin }.run(500)
        click(R.id.tvSetting)
    }

    /**
     * By default the lookup searches the current activity's window, so ids inside a sheet need
     * that sheet's view passed in.
     */
    fun click(id: Int, view: View = main.window.decorView) {
        view.findViewById<View>(id).performClick()
        host.run(500)
    }

    fun sheet(tag: String): View = main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** A tunnel made and set to the state through the app's tunnel layer. */
    fun tunnel(state: Tunnel.State = Tunnel.State.UP): ObservableTunnel = runBlocking {
        val config = ConfigProxy().apply {
            // The tunnel gets a fixed address and DNS server, fresh random key pairs, a full-route
            // peer and an endpoint on 127.0.0.2.
            `interface`.addresses = "10.64.0.2/32"
            `interface`.privateKey = KeyPair().privateKey.toBase64()
            `interface`.dnsServers = "1.1.1.1"
        }.resolveNew(PeerProxy().apply {
            publicKey = KeyPair().publicKey.toBase64()
            allowedIps = "0.0.0.0/0"
            endpoint = "127.0.0.2:51820"
        })
        Application.getTunnelManager().create("VeltaRaVPN", config).also { it.setStateAsync(state) }
    }
}

class SettingsTest : SettingsPath() {
    @Test
    fun showsTheSelectedPortAndOpensEachScreen() {
        openSettings()
        assertEquals("WireGuard, 51820", main.findViewById<android.widget.TextView>(R.id.tvProtocol).text.toString())
        for ((row, screen, back) in listOf(
            Triple(R.id.viewProtocol, ProtocolFragment::class.java, R.id.ivBackProto),
            Triple(R.id.viewKillSwitch, KillSwitchFragment::class.java, R.id.ivBackKillSwitch),
            Triple(R.id.viewSplitTunneling, SplitTunnelingFragmentNew::class.java, R.id.ivBackSplit),
            Triple(R.id.viewSuggestLocation, SuggestLocFragment::class.java, R.id.ivBackSuggestLoc))) {
            click(row)
            assertEquals(screen, shown!!.javaClass)
            click(back)
            assertTrue(shown is SettingFragment)
        }
        click(R.id.viewPrivacyPolicy)
        click(R.id.viewTos)
        click(R.id.viewFeedBack)
        // Only view intents are compared, in the order the rows were clicked: privacy policy,
        // terms, then the store page.
        assertEquals(listOf("https://vpn-provider.example/privacy-policy", "https://vpn-provider.example/terms_of_use",
            "market://details?id=com.veltara.android"), host.intents.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
    }

    @Test
    fun killSwitchAndSplitTunnelingAreRefusedWhileTheTunnelIsUp() {
        // The tunnel is already up when Settings opens, so both rows are refused.
        val tunnel = tunnel()
        openSettings()
        click(R.id.viewKillSwitch)
        assertEquals(app.getString(R.string.snackbar_to_use_kill_switch_disconnect), ShadowToast.getTextOfLatestToast())
        click(R.id.viewSplitTunneling)
        assertEquals(app.getString(R.string.snackbar_to_use_split_tunneling_disconnect), ShadowToast.getTextOfLatestToast())
        assertTrue(shown is SettingFragment)
        // Once the tunnel is down, the kill switch row opens its screen.
        runBlocking { tunnel.setStateAsync(Tunnel.State.DOWN) }
        click(R.id.viewKillSwitch)
        assertTrue(shown is KillSwitchFragment)
    }

    @Test
    fun killSwitchButtonOpensTheVpnSettings() {
        openSettings()
        click(R.id.viewKillSwitch)
        click(R.id.buttonOpenVpnSettings)
        assertEquals(android.provider.Settings.ACTION_VPN_SETTINGS, host.intents.last().action)
    }
}
