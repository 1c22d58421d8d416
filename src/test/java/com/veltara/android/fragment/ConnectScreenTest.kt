/*
 * Tests the Connect screen against ApiServer. openConnect starts MainActivity and waits until the
 * first sync has filled in a location. storeSession writes a session, a PIN expiry and a token,
 * then generates keys, so a WireGuard tunnel exists before connecting. The getters read the
 * fragment list, Realm and the tunnel manager afresh on each use, so they follow a ConnectFragment
 * that has been replaced during a test. PIN expiry values are Unix seconds, made as the current
 * millis divided by 1000, plus or minus an offset.
 */
package com.veltara.android.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.veltara.android.AppTest
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.TimeExpiryService
import com.veltara.android.activity.MainActivity
import com.veltara.android.activity.NotificationActivity
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.server.model.ServerPro
import com.wireguard.android.backend.Tunnel
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

class ConnectScreenTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val pref by lazy { GWVPNApplication.appComponent.provideEncryptedUserPreference() }
    private lateinit var host: Host
    /**
     * The list is empty when the current activity is not a FragmentActivity, so connect then
     * throws NoSuchElementException rather than a cast error.
     */
    private val screens get() = (host.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
    private val connect get() = screens.filterIsInstance<ConnectFragment>().last()
    /**
     * The query matches the Realm field IsSelected; with the !!, every use throws once no server
     * is selected.
     */
    private val selected get() = Realm.getDefaultInstance().where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()!!
    /**
     * Always the first tunnel; it throws until key generation has created one.
     */
    private val tunnel get() = Application.getTunnelManager().getTunnels()[0]
    private val status get() = connect.binding.tvStatus.text.toString()

    /** MainActivity as VPN config opens it: the first sync ends on the Connect screen. */
    private fun openConnect() {
        host = Host().start(Intent(app, MainActivity::class.java))
        // A comma in the location text shows that the location reported by the server has arrived,
        // as in "Amsterdam,Netherlands".
        host.until { screens.any { it is ConnectFragment && it.binding.tvLocation.text.contains(",") } }
    }

    /** A stored session and keys made as the app makes them (the stand-in refuses every PIN). */
    private fun storeSession(expiry: Long) {
        pref.putSessionPassword("1234")
        pref.putPinTimeStamp(expiry)
        pref.putSessionToken("token")
        connect.viewModelProtocol.GenerateKeys()
        // Key generation finishes asynchronously; a non-empty tunnel list marks its end.
        host.until { Application.getTunnelManager().getTunnels().isNotEmpty() }
        // A null prepare result counts as VPN consent already held, so connecting shows no consent
        // dialog.
        ShadowVpnService.setPrepareResult(null)
    }

    private fun tapConnect() = connect.binding.ivConnectDesConnect.performClick()

    @Test
    fun showsTheSelectedServerAndTheLocationTheServerReports() {
        openConnect()
        val b = connect.binding
        assertEquals(selected.countryName, b.serverNameTimer.text.toString())
        assertEquals(selected.ip, b.tvIpAddress.text.toString())
        assertEquals("${selected.letancy} ms", b.tvPing.text.toString())
        assertEquals("Amsterdam,Netherlands", b.tvLocation.text.toString())
        assertNotNull(b.serverImageTimer.drawable)
    }

    @Test
    fun pinDialogRefusesAnEmptyPinAndARefusedPinClearsTheStoredOne() {
        openConnect()
        tapConnect()
        val dialog = ShadowDialog.getLatestDialog()
        val pin = dialog.findViewById<EditText>(R.id.edtPin)
        dialog.findViewById<Button>(R.id.btnConnect).performClick()
        assertEquals("Please enter the PIN.", pin.error.trim())
        // These are stored while the dialog is open, so the refused PIN that follows has a
        // password and an expiry to clear.
        pref.putSessionPassword("1234") // a session stored meanwhile
        pref.putPinTimeStamp(System.currentTimeMillis() / 1000 + 3600)
        pin.setText("1234")
        dialog.findViewById<Button>(R.id.btnConnect).performClick()
        host.until { pref.sessionPassword.isEmpty() }
        // The dialog is laid out wider than half the screen; on a display 1080 px wide, that means
        // more than 540 px.
        assertTrue(dialog.window!!.decorView.width > app.resources.displayMetrics.widthPixels / 2)
        // A refused PIN leaves the expiry at 0 as well as the password empty.
        assertEquals(0L, pref.pinTimeStamp)
        assertEquals("Please enter valid Pin", ShadowToast.getTextOfLatestToast())
        // The dialog stays open after a refusal, so the user can enter another PIN.
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btnGetPin).performClick()
        host.run(100)
        // The get-PIN button sends a view intent, which Host records without starting it.
        assertEquals("https://vpn.example", host.intents.last().dataString)
    }

    @Test
    fun connectBringsTheTunnelUpWithThePeerFromTheServerAndTappingAgainTakesItDown() {
        openConnect()
        // The expiry is 3600 s ahead, one hour of session.
        storeSession(System.currentTimeMillis() / 1000 + 3600)
        tapConnect()
        host.until { status == "You are protected" }
        assertEquals(Tunnel.State.UP, Application.getBackend().getState(tunnel))
        val peer = tunnel.config!!.peers.single()
        assertEquals(selected.publicKey, peer.publicKey.toBase64())
        // With no port picked, the endpoint joins the server's ip with port 51820.
        assertEquals("${selected.ip}:51820", peer.endpoint.get().toString())
        val keys = tunnel.config!!.`interface`
        assertEquals(connect.settings.wireGuardIpAddress, keys.addresses.single().toString())
        assertEquals(connect.settings.wireGuardPrivateKey, keys.keyPair.privateKey.toBase64())
        assertTrue(host.services.any { it is TimeExpiryService })
        // With 3600 s left, the time shows as 01:00:00 at first and as 00:59:59 one second later,
        // hence the "00:59:" prefix.
        host.until { connect.binding.tvRemainingTime.text.startsWith("00:59:") }
        tapConnect()
        host.until { status == "You are not protected!" }
        assertEquals(Tunnel.State.DOWN, Application.getBackend().getState(tunnel))
    }

    @Test
    fun expiryServiceDisconnectsPastTheExpiryAndElseBroadcastsTheTimeLeft() {
        // The notification permission is granted so the service can post its disconnect notice,
        // which the shadow NotificationManager then records.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val sent = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { sent.add(intent) }
        }, IntentFilter(TimeExpiryService.STOPWATCH_BR))
        host = Host()
        pref.putSessionPassword("1234")
        // The expiry is one second in the past, so the first start of the service takes the
        // disconnect path.
        pref.putPinTimeStamp(System.currentTimeMillis() / 1000 - 1)
        // The service is started on the application itself; Host.run then builds it from the app's
        // shadow, even though this Host has no activity.
        app.startService(Intent(app, TimeExpiryService::class.java))
        host.run(100)
        assertTrue(sent.single().getBooleanExtra("DisconnectedService", false))
        assertEquals("", pref.sessionPassword)
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("VPN Disconnected", notices.single().extras.getString("android.title"))
        sent.clear()
        // 7200 s left are shown as 01:59:59 after the first second, so run(1100), which makes 22
        // steps, should see a "01:59:5" prefix.
        pref.putPinTimeStamp(System.currentTimeMillis() / 1000 + 7200)
        app.startService(Intent(app, TimeExpiryService::class.java))
        host.run(1100)
        assertTrue(sent.single().getStringExtra("timeLeftFormatted")!!.startsWith("01:59:5"))
    }

    @Test
    fun notificationsScreenListsTheServersNotifications() {
        openConnect()
        connect.binding.imgmenu.performClick()
        // imgmenu opens NotificationActivity; the second wait holds until the screen text includes
        // "Maintenance", which shows that the list has loaded.
        host.until { host.activity is NotificationActivity }.until { host.screen().contains("Maintenance") }
        val list = (host.activity as NotificationActivity).notificationBinding.rvNotification
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("New servers", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun connectingWithAnExpiredSessionIsTakenDownByTheExpiryServicesDisconnect() {
        openConnect()
        // The expiry is already past, so the expiry service started by connecting takes the tunnel
        // down straight away.
        storeSession(System.currentTimeMillis() / 1000 - 1)
        val states = ArrayList<Tunnel.State>()
        // Each state change is recorded, so the test can show that the tunnel went UP before it
        // came down; the final DOWN alone would not show this.
        tunnel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, id: Int) { states.add(tunnel.state) }
        })
        tapConnect()
        host.until { pref.sessionPassword.isEmpty() && status == "You are not protected!" && !pref.isServiceStart }
        assertEquals(Tunnel.State.UP, states.first())
        assertEquals(Tunnel.State.DOWN, Application.getBackend().getState(tunnel))
    }

    @Test
    fun pingColourFollowsTheLatencyGrade() {
        openConnect()
        // Each pair is a latency in ms and the background it should get: 100 gives green, 600
        // yellow, and both 1400 and 1800 red.
        val grades = listOf(100L to R.drawable.green_latency, 600L to R.drawable.yellow_latency,
            1400L to R.drawable.red_latency, 1800L to R.drawable.red_latency)
        for ((ms, colour) in grades) {
            // The change runs inside a transaction, because Realm only lets managed objects change
            // inside one.
            Realm.getDefaultInstance().executeTransaction { selected.letancy = ms }
            // Reopening the Connect screen from the drawer makes it read the new latency.
            host.activity.findViewById<View>(R.id.tvConnect).performClick()
            host.until { connect.binding.tvPing.text.toString() == "$ms ms" }
            assertEquals(colour, shadowOf(connect.binding.ivPing.background).createdFromResId)
        }
    }

    @Test
    fun configsCarryTheExcludedAppsAndKeyGenerationTakesTheSelectedPort() {
        openConnect()
        // The excluded apps and the port are stored before storeSession generates keys, so the
        // config picks both up.
        connect.packagesPreference.putDisallowedPackages(setOf("com.example.browser"))
        pref.putSelectedPort("443")
        storeSession(System.currentTimeMillis() / 1000 + 3600)
        // The port stored before key generation becomes the endpoint port: 443 in place of 51820.
        assertEquals("${selected.ip}:443", tunnel.config!!.peers.single().endpoint.get().toString())
        tapConnect()
        host.until { status == "You are protected" }
        assertEquals(setOf("com.example.browser"), tunnel.config!!.`interface`.excludedApplications)
    }

    @Test
    fun connectReopenedWhileUpShowsTheTunnelAndTheTimeLeftAndCanTakeItDown() {
        openConnect()
        storeSession(System.currentTimeMillis() / 1000 + 3600)
        tapConnect()
        host.until { status == "You are protected" }
        val first = connect
        host.activity.findViewById<View>(R.id.tvConnect).performClick()
        host.until { connect !== first && status == "You are protected" }
        host.until { connect.binding.tvRemainingTime.text.startsWith("00:59:") }
        tapConnect()
        host.until { status == "You are not protected!" }
        assertEquals(Tunnel.State.DOWN, Application.getBackend().getState(tunnel))
    }

    @Test
    fun connectOfflineIsRefusedWithAToast() {
        openConnect()
        pref.putSessionPassword("1234")
        // With no active network, the connectivity check reports the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapConnect()
        assertEquals(app.getString(R.string.dialogs_no_internet), ShadowToast.getTextOfLatestToast())
        // The connecting indicator stays hidden, so no connect attempt began.
        assertFalse(connect.binding.ivConnecting.isShown)
    }

    @Test
    fun theTunnelsPrivateKeyIsNotWrittenToTheLog() {
        openConnect()
        storeSession(System.currentTimeMillis() / 1000 + 3600)
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(connect.settings.wireGuardPrivateKey) })
    }

    @Test
    fun notificationsShowTheirTextsAsSentAndANullTextAsEmpty() {
        // Reflection reaches ApiServer's private data object, so a third notification can be added
        // before the activity loads its list.
        val data = ApiServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject
        // The added title holds an escaped quote and a newline, and its description is a JSON
        // null.
        data.getAsJsonArray("listNotifications").add(Gson().fromJson("""{"id": 3, "title": "Say \"hi\"\nnow", "description": null}""", JsonObject::class.java))
        host = Host().start(Intent(app, NotificationActivity::class.java))
        host.until { (host.activity as NotificationActivity).notificationList.size == 3 }
        val added = (host.activity as NotificationActivity).notificationList.last()
        assertEquals("Say \"hi\"\nnow", added.title)
        // The null description is shown as an empty string.
        assertEquals("", added.description)
    }

    @Test
    fun connectWithNoServerSelectedAsksForOne() {
        openConnect()
        pref.putSessionPassword("1234")
        // After this line selected throws, since no server is marked selected any more.
        Realm.getDefaultInstance().executeTransaction { selected.setSelected(false) }
        tapConnect()
        assertEquals("Please select a server", ShadowToast.getTextOfLatestToast())
        // The connect button stays shown, because no connect attempt started.
        assertTrue(connect.binding.ivConnectDesConnect.isShown)
    }

    @Test
    fun aFailedConnectRequestOrNoTunnelShowsTheButtonAgain() {
        openConnect()
        pref.putSessionPassword("1234")
        // The base URL moves only after openConnect, so the sync succeeds and only the connect
        // request fails.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, server.url() + "down/")
        tapConnect()
        host.run(1000)
        assertEquals("Something went wrong,Please try again or select another server", ShadowToast.getTextOfLatestToast())
        assertTrue(connect.binding.ivConnectDesConnect.isShown && status == "You are not protected!")
        // No keys were generated, so no tunnel exists; setTunnelStat is called directly inside
        // runBlocking and must still leave the button and the status shown.
        tapConnect()
        runBlocking { connect.setTunnelStat() }
        assertTrue(connect.binding.ivConnectDesConnect.isShown && connect.binding.tvStatus.isShown)
    }
}
