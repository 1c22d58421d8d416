/*
 * Starts MainActivity with no stored login and lets the first sync run against ApiServer. The
 * success test checks the stored login flag and the servers written to Realm, including which one
 * the latency probe reached and which one was selected. The failure test moves the base URL under
 * the server's down/ path and expects an error toast, no login and an empty detail container.
 */
package com.veltara.android.activity

import android.content.Intent
import com.veltara.android.AppTest
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.server.model.ServerPro
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.ServerSocket

/** A logged-out user's first MainActivity syncs the servers from the server. */
class FirstSyncTest : AppTest() {
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    private fun startMain() = Host().start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    private fun MainActivity.content() = supportFragmentManager.findFragmentById(R.id.detail_container)

    @Test
    fun aLoggedOutStartStoresProbesAndSelectsAServerThenShowsConnect() {
        // Frankfurt (127.0.0.2) answers the latency probe on the WireGuard port.
        ServerSocket().use { probe ->
            probe.bind(InetSocketAddress("127.0.0.2", 51820))
            // The activity is started while the socket is bound, so the latency probe made during
            // the sync finds exactly one reachable address.
            val host = startMain()
            val main = host.activity as MainActivity
            host.until { main.content() is ConnectFragment }

            assertTrue(prefs.isLogin)
            val servers = Realm.getDefaultInstance().where(ServerPro::class.java).findAll()
            assertEquals(7, servers.size)
            assertEquals(listOf("Frankfurt"), servers.filter { it.isSelected }.map { it.name })
            // Only the server whose address has a bound socket is reachable, and it is also the
            // one the sync selected.
            assertEquals(listOf("Frankfurt"), servers.filter { it.isReachable }.map { it.name })
        }
    }

    @Test
    fun aSyncErrorShowsTheErrorToast() {
        // This runs after AppTest.startServer has set the property, so it overrides the base URL
        // for this test only.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, server.url() + "down/")
        val main = startMain().activity as MainActivity
        // The sync result arrives asynchronously, so the looper runs until some toast has been
        // shown.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isLogin)
        assertNull(main.content())
    }
}
