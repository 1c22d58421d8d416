/*
 * Drives the Locations screen of a logged-in user under Robolectric: servers grouped by country,
 * search, sorting by name or latency, fastest and random picks, the recommended tab, pull to
 * refresh, and the list adapters and fragments used directly. open starts MainActivity, waits for
 * login and taps Location in the drawer; most tests start there and read the default Realm to see
 * which servers are selected. Latency is shaped by unanswered, which blocks chosen loopback
 * addresses while the first sync probes them. The tall screen qualifier lets row lookups, which
 * read only attached children, see every row.
 */
package com.veltara.android.server

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.veltara.android.AppTest
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.prefs.EncryptedSettingsPreference
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.Preference_Factory
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.server.fragment.AllLocationFrag
import com.veltara.android.server.fragment.AllLocationFragment
import com.veltara.android.server.fragment.LocationsFragment
import com.veltara.android.server.fragment.RecommendedSrvFragment
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.adapter.Child_Adapter
import com.veltara.android.server.adapter.PageAdapter
import com.veltara.android.server.adapter.Parent_Adapter
import com.veltara.android.server.model.Parent_Server_Model
import com.veltara.android.server.model.ServerPro
import com.veltara.android.wgKey.WireGuardKeyController
import io.realm.Realm
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Locations screen of a logged-in user, after the first sync, against the stand-in. */
@Config(qualifiers = "h1600dp")
class LocationsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Settings built on this preference are read by the app as well, which
     * latencyOrderChosenEarlierStaysWhenTheListOpensAgain relies on when it sets sortBy before
     * opening.
     */
    private val preference = Preference_Factory.newInstance()
    private val settings = Settings(EncryptedSettingsPreference(preference))
    /**
     * A getter, so each use takes the default Realm on the calling thread instead of one held for
     * the whole test.
     */
    private val realm get() = Realm.getDefaultInstance()

    /** A new user's MainActivity runs the first sync; then Location from the drawer. */
    private fun open(): Host {
        val host = Host().start(Intent(app, MainActivity::class.java))
            .until { EncryptedUserPreference(preference).isLogin }
        host.activity.findViewById<View>(R.id.navView).findViewById<View>(R.id.tvLocation).performClick()
        return host.run(500)
    }

    /** Fills the listen queue of each address's port 51820, so the app's latency probe times out there. */
    private fun unanswered(vararg ips: String): Closeable {
        // Each listener has a backlog of 1 and never accepts. Up to three connects per address,
        // each with a 200 ms timeout, fill its queue; runCatching drops the ones that fail, and
        // the ones that succeed stay open.
        val listeners = ips.map { ServerSocket(51820, 1, InetAddress.getByName(it)) }
        val queued = ips.flatMap { ip ->
            (1..3).mapNotNull { runCatching { Socket().apply { connect(InetSocketAddress(ip, 51820), 200) } }.getOrNull() }
        }
        // Callers close this through use right after open returns, so only the probes made during
        // the first sync meet the blocked ports.
        return Closeable { (queued + listeners).forEach(Closeable::close) }
    }

    private fun View.texts(id: Int) = (this as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Country names of the attached rows of the all-servers list, in display order.
     */
    private fun Host.countries() = activity.findViewById<View>(R.id.recommendedloclist).texts(R.id.txtsrvnameparent)
    /**
     * first throws when no attached row shows the country.
     */
    private fun Host.row(country: String) = activity.findViewById<RecyclerView>(R.id.recommendedloclist).let { list ->
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.txtsrvnameparent).text == country }
    }

    /**
     * Names of the servers flagged as selected; an empty list means no server is selected.
     */
    private fun selected() = realm.where(ServerPro::class.java).equalTo("IsSelected", true).findAll().map { it.name }
    private fun server(name: String) = realm.where(ServerPro::class.java).equalTo("name", name).findFirst()!!

    /**
     * Option 0 opens the sort dialog and confirms without turning on a switch; any other value is
     * the id of the switch to turn on first.
     */
    private fun sort(host: Host, option: Int) {
        host.activity.findViewById<View>(R.id.ivSorting).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        if (option != 0) dialog.findViewById<SwitchCompat>(option).isChecked = true
        dialog.findViewById<View>(R.id.btnSort).performClick()
        host.run(200)
    }

    @Test
    fun allTabListsTheServersByCountryAndExpandsOne() {
        val host = open()
        assertEquals(listOf("Germany", "Netherlands", "United Kingdom", "United States"), host.countries())
        val germany = host.row("Germany")
        assertEquals("2 Locations", germany.findViewById<TextView>(R.id.tvTotalServer).text)
        assertEquals("Amsterdam", host.row("Netherlands").findViewById<TextView>(R.id.tvTotalServer).text)
        assertTrue(germany.findViewById<ImageView>(R.id.imgparentsrv).drawable != null)
        germany.findViewById<View>(R.id.ConstarinMain).performClick()
        host.run(200)
        val servers = germany.findViewById<View>(R.id.recyclerParent)
        assertEquals(View.VISIBLE, servers.visibility)
        assertEquals(listOf("Frankfurt", "Berlin"), servers.texts(R.id.txtChildSrvName))
    }

    @Test
    fun searchNarrowsTheListAndClearingRestoresIt() {
        val host = open()
        val search = host.activity.findViewById<EditText>(R.id.edtSearchServers)
        search.setText("ber")
        host.run(200)
        assertEquals(listOf("Germany"), host.countries())
        assertEquals("Berlin", host.row("Germany").findViewById<TextView>(R.id.tvTotalServer).text)
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.llTop).visibility)
        search.setText("united")
        host.run(200)
        assertEquals(listOf("United Kingdom", "United States"), host.countries())
        search.setText("")
        host.run(200)
        assertEquals(4, host.countries().size)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.llTop).visibility)
    }

    @Test
    fun sortingByLatencyOrdersTheCountriesAndByNameRestoresTheOrder() {
        val host = unanswered("127.0.0.2", "127.0.0.3").use { open() }
        // Berlin's address was blocked during the first sync, so its stored latency is at least
        // 1500.
        assertTrue(server("Berlin").letancy >= 1500)
        sort(host, 0)
        // Confirming without a choice leaves sortBy as an empty string.
        assertEquals("", settings.sortBy)
        sort(host, R.id.rdSortByLatency)
        assertEquals("SortByLatency", settings.sortBy)
        // Germany holds both blocked servers, so it sorts last by latency.
        assertEquals("Germany", host.countries().last())
        host.activity.findViewById<View>(R.id.ivSorting).performClick()
        // When the dialog opens again, the stored choice is still checked.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<SwitchCompat>(R.id.rdSortByLatency).isChecked)
        ShadowDialog.getLatestDialog().dismiss()
        sort(host, R.id.rdSortByName)
        // Sorting by name puts Germany first again.
        assertEquals("Germany", host.countries().first())
    }

    @Test
    fun fastestAndRandomEachSelectOneServer() {
        val host = unanswered("127.0.0.2", "127.0.0.3").use { open() }
        // The first sync selected Frankfurt even though its probe was blocked.
        assertEquals(listOf("Frankfurt"), selected())
        val fastest = realm.where(ServerPro::class.java).findAll().minOf { it.letancy }
        host.activity.findViewById<View>(R.id.llFastServer).performClick()
        val chosen = selected().single()
        // Only latency is compared, so any server that ties for the minimum passes.
        assertEquals(fastest, server(chosen).letancy)
        assertTrue(chosen !in listOf("Frankfurt", "Berlin"))
        host.run(500)
        // A pick relaunches MainActivity, as the last recorded intent shows.
        assertEquals(MainActivity::class.java.name, host.intents.last().component!!.className)
        // The new main screen opens on Connect; its Change server button opens the locations again.
        host.activity.findViewById<View>(R.id.btnChangeServer).performClick()
        host.run(500)
        host.activity.findViewById<View>(R.id.llRandomServer).performClick()
        assertEquals(1, selected().size)
        host.run(500)
        // The random pick also leaves exactly one server selected and adds the second recorded
        // intent.
        assertEquals(2, host.intents.size)
    }

    @Test
    fun tappingAServerSelectsOnlyItAndRebuildsTheTunnelWithItsPeer() {
        var keys = false
        // Keys are generated before the screen opens, so selecting a server can build a tunnel;
        // only the success callback sets keys.
        WireGuardKeyController(settings, EncryptedUserPreference(preference), HttpClientFactory()).run {
            setKeysEventsListener(object : WireGuardKeyController.WireGuardKeysEventsListener {
                override fun onKeyGenerating() {}
                override fun onKeyGeneratedSuccess() { keys = true }
                override fun onKeyGeneratedError(error: String?, throwable: Throwable?) {}
                override fun onPinCheckError() {}
            })
            generateKeys()
        }
        val host = open().until { keys }
        val germany = host.row("Germany")
        germany.findViewById<View>(R.id.ConstarinMain).performClick()
        host.run(200)
        val servers = germany.findViewById<RecyclerView>(R.id.recyclerParent)
        // Germany's first child, Frankfurt, is checked on expand because it is the selected
        // server.
        assertTrue(servers.getChildAt(0).findViewById<RadioButton>(R.id.rdSelected).isChecked)
        // A country with one server is selected by tapping its row.
        host.row("Netherlands").findViewById<View>(R.id.ConstarinMain).performClick()
        assertEquals(listOf("Amsterdam"), selected())
        // Picking Berlin inside Germany replaces the Amsterdam selection, so one server stays
        // selected.
        servers.getChildAt(1).findViewById<View>(R.id.LayoutChild).performClick()
        assertEquals(listOf("Berlin"), selected())
        fun peer() = Application.getTunnelManager().getTunnels().single { it.name == "VeltaRaVPN" }.config!!.peers.single()
        // The tunnel is built asynchronously, so the test polls until its peer carries Berlin's
        // key; the isNotEmpty check comes first because peer() throws while no matching tunnel
        // exists.
        host.until { Application.getTunnelManager().getTunnels().isNotEmpty() && peer().publicKey.toBase64() == server("Berlin").publicKey }
        // The peer endpoint is Berlin's address on port 51820.
        assertEquals("127.0.0.3:51820", peer().endpoint.get().toString())
        host.run(200)
        assertEquals(MainActivity::class.java.name, host.intents.last().component!!.className)
    }

    @Test
    fun recommendedTabListsTheLowLatencyServersAndATapSelectsOne() {
        val host = unanswered("127.0.0.2", "127.0.0.3").use { open() }
        host.activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        host.run(300)
        val recommended = host.activity.findViewById<RecyclerView>(R.id.rvRecommendedServer)
        val names = recommended.texts(R.id.tvCityName)
        // Passing names as the message shows the actual list on failure; neither blocked German
        // server may be recommended.
        assertTrue(names.toString(), names.isNotEmpty() && names.none { it == "Frankfurt" || it == "Berlin" })
        assertTrue(recommended.getChildAt(0).findViewById<ImageView>(R.id.ivCountryFull).drawable != null)
        recommended.getChildAt(0).performClick()
        // The tap selects exactly the city shown in the first recommended row.
        assertEquals(listOf(names[0]), selected())
    }

    @Test
    fun pullToRefreshSyncsAgain() {
        val host = open()
        // London is deleted locally so that its return proves the refresh synced again.
        realm.executeTransaction { server("London").deleteFromRealm() }
        val swipe = host.activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        val shown = host.activity.findViewById<RecyclerView>(R.id.recommendedloclist).adapter
        fun touch(action: Int, y: Float) =
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // A drag from 10 to 1010 in ten moves, long enough for the layout to start refreshing when
        // the finger is lifted.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 100)
        touch(MotionEvent.ACTION_UP, 1010f)
        // The spinner's animation ends on drawing, which Robolectric leaves out: end it as drawing would.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).first { it is ImageView }
        // onAnimationEnd is protected on View, so it is invoked by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        host.until { !swipe.isRefreshing }
        // London is stored again with the address the server sent.
        assertEquals("127.0.0.8", server("London").ip)
        // The list got a new adapter rather than an update of the old one.
        assertNotSame(shown, host.activity.findViewById<RecyclerView>(R.id.recommendedloclist).adapter)
        assertEquals(4, host.countries().size)
    }

    @Test
    fun recommendedShowsOnlyTheFastestWhenNoServerAnswersInTime() {
        // Blocks seven loopback addresses, one for each of the seven stored servers, so every
        // probe in the first sync meets a full queue.
        val host = unanswered(*(2..8).map { "127.0.0.$it" }.toTypedArray()).use { open() }
        val fastest = realm.where(ServerPro::class.java).findAll().minByOrNull { it.letancy }!!
        // With every probe blocked even the minimum latency is at least 300, and the recommended
        // tab then lists only that server.
        assertTrue(fastest.letancy >= 300)
        assertEquals(listOf(fastest.name), host.activity.findViewById<View>(R.id.rvRecommendedServer).texts(R.id.tvCityName))
    }

    /** Puts [fragment] in the main screen's content, as a screen of its own, and lets it settle. */
    private fun Host.show(fragment: Fragment): View {
        (activity as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.detail_container, fragment).commitNow()
        run(500)
        return fragment.requireView()
    }

    @Test
    fun sharedViewModelBuildsTheChosenServersPeer() {
        val host = open()
        // ViewModelProvider on the activity returns the activity-scoped SharedViewModel instance.
        val model = ViewModelProvider(host.activity as MainActivity)[SharedViewModel::class.java]
        model.setConfigProxy(server("Berlin"))
        // The endpoint is Berlin's address joined with port 51820.
        assertEquals("127.0.0.3:51820", model.peerProxy.endpoint)
    }

    @Test
    fun fastestAndRandomDoNothingWhileNoServerIsStored() {
        val host = open()
        fun tapBoth(page: View) {
            // Every server is deleted just before the taps, so neither option has a server to
            // select.
            realm.executeTransaction { realm.where(ServerPro::class.java).findAll().forEach { it.deleteFromRealm() } }
            page.findViewById<View>(R.id.llFastServer).performClick()
            page.findViewById<View>(R.id.llRandomServer).performClick()
            assertEquals(listOf<String>(), selected())
        }
        // The first round uses the view pager inside the Locations screen.
        tapBoth(host.activity.findViewById(R.id.viewPager))
        // This page syncs again when it resumes; the servers are taken away once that is done.
        val page = host.show(AllLocationFragment())
        // Seven stored servers again means the resume sync has finished.
        host.until { realm.where(ServerPro::class.java).findAll().size == 7 }.run(500)
        tapBoth(page)
    }

    @Test
    fun latencyOrderChosenEarlierStaysWhenTheListOpensAgain() {
        settings.sortBy = "SortByLatency"
        val host = unanswered("127.0.0.2", "127.0.0.3").use { open() }
        assertEquals("Germany", host.countries().last())
        val page = host.show(AllLocationFragment())
        // The stored latency order holds both on the first open and on a freshly shown page.
        assertEquals("Germany", page.findViewById<View>(R.id.recommendedloclist).texts(R.id.txtsrvnameparent).last())
    }

    @Test
    fun locationsPagesShowAfterComingBackAndATabTapTurnsThem() {
        val host = open()
        fun settingsAndBack() {
            host.activity.findViewById<View>(R.id.navView).findViewById<View>(R.id.tvSetting).performClick()
            host.run(500)
            (host.activity as MainActivity).backStack()
            host.run(500)
            // Each return to the list must show all four countries again.
            assertEquals(4, host.countries().size)
        }
        settingsAndBack()
        val screen = host.show(LocationsFragment())
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Selecting the second tab moves the pager to page 1.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        settingsAndBack()
    }

    @Test
    fun tappingARecommendedServerSelectsIt() {
        val host = open()
        val list = host.show(RecommendedSrvFragment()).findViewById<RecyclerView>(R.id.rvRecommendedServer)
        list.getChildAt(1).performClick()
        // The tap selects exactly the city shown on the second row.
        assertEquals(listOf(list.getChildAt(1).findViewById<TextView>(R.id.tvCityName).text.toString()), selected())
    }

    @Test
    fun aRowShownAgainAfterASearchIsCollapsedWithItsOwnTexts() {
        val host = open()
        val search = host.activity.findViewById<EditText>(R.id.edtSearchServers)
        search.setText("e")
        host.run(200)
        // The search for e keeps Germany in the list, and its row is expanded here.
        host.row("Germany").findViewById<View>(R.id.ConstarinMain).performClick()
        host.run(200)
        search.setText("united")
        host.run(200)
        val list = host.activity.findViewById<RecyclerView>(R.id.recommendedloclist)
        // After the next search the reused rows for the two United entries must be collapsed, with
        // no latency text carried over.
        assertEquals(listOf(View.GONE, View.GONE), (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.recyclerParent).visibility })
        assertEquals("", host.row("United States").findViewById<TextView>(R.id.tvLatency).text.toString())
    }

    @Test
    fun adaptersBuiltWithoutAListenerOrWithADialogStillSelectOnATap() {
        val host = open()
        val before = selected()
        val recommended = host.activity.findViewById<RecyclerView>(R.id.recommendedloclist)
        recommended.adapter = AdapterLocations(ArrayList(realm.where(ServerPro::class.java).findAll()), host.activity)
        host.run(200)
        recommended.getChildAt(0).performClick()
        // A tap on a row of this adapter, built without a listener, leaves the selection as it
        // was.
        assertEquals(before, selected())
        (host.activity.findViewById<ViewPager>(R.id.viewPager).adapter as PageAdapter).passDataToOpenFragment(true)
        // A country with one server, so a tap on its header selects Amsterdam directly.
        val netherlands = Parent_Server_Model("Netherlands", 1, "nl", realm.where(ServerPro::class.java).equalTo("name", "Amsterdam").findAll())
        recommended.adapter = Parent_Adapter(mutableListOf(netherlands), host.activity)
        host.run(200)
        recommended.getChildAt(0).findViewById<View>(R.id.ConstarinMain).performClick()
        assertEquals(listOf("Amsterdam"), selected())
        // The selection took the app to Connect, so the list is shown again.
        val list = host.run(1000).show(AllLocationFrag()).findViewById<RecyclerView>(R.id.recommendedloclist)
        var tapped: String? = null
        // The trailing lambda records the cfid of a whole-row tap, while a tap on the inner
        // LayoutChild selects the server.
        list.adapter = Child_Adapter(realm.where(ServerPro::class.java).equalTo("countryName", "Germany").findAll(), host.activity, null) { tapped = it }
        host.run(200)
        list.getChildAt(1).findViewById<View>(R.id.LayoutChild).performClick()
        assertEquals(listOf("Berlin"), selected())
        list.getChildAt(1).performClick()
        // Tapping the row itself hands Berlin's cfid to the lambda.
        assertEquals(server("Berlin").cfid, tapped)
    }
}
