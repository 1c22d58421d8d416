/*
 * Exercises the server screens reached through the side menu: the full server grid, the
 * fast-server row, search, and how these behave when rebuilt and under D-pad focus. Server names
 * and latencies come from the Realm store filled at start. Some tests rewrite letancy inside
 * transactions to choose which servers count as fast, then reopen the screen to see the new row.
 * shown reads the children a RecyclerView has laid out and turns them into "country/server"
 * strings, so it reports only rows that have views, not the whole adapter.
 */
package com.veltara.android.tv

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.Application
import com.veltara.android.R
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.server.model.ServerPro
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class TvLocationsTest : TvTest() {
    private val realm = Realm.getDefaultInstance()

    /** The servers a grid shows, as "country/server name". */
    private fun shown(id: Int): List<String> {
        val grid = tv.findViewById<RecyclerView>(id)
        // Only attached children are read, so a row with no view is missing. Where the full size
        // matters, the tests use the adapter's itemCount instead.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.rcountrynamebox).text.toString() + "/" + it.findViewById<TextView>(R.id.tvCityName).text
        }
    }

    private fun openLocations() {
        focus(R.id.ivConnectDesConnectNew)
        // From the connect button, left opens the menu on home, down focuses the next row, which
        // swaps in the server grid, and right closes the menu.
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT)
        host.run(1000)
    }

    @Test
    fun locationsListTheServersAndSelectingOneRebuildsTheConfig() {
        start()
        (content as ConnectFragment).viewModelProtocol.GenerateKeys()
        host.until { Application.getTunnelManager().getTunnels().isNotEmpty() }
        val tunnel = Application.getTunnelManager().getTunnels().single()
        assertEquals("127.0.0.2:51820", tunnel.config!!.peers.single().endpoint.get().toString())
        openLocations()
        val all = shown(R.id.rvTvServers)
        // There are seven entries in country order, with two for Germany and three for the United
        // States, so the grid lists servers, not one row per country.
        assertEquals(listOf("Germany", "Germany", "Netherlands", "United Kingdom", "United States", "United States", "United States"),
            all.map { it.substringBefore("/") })
        // The fast row depends on the latencies present at start, so only its bounds of 1 to 3 are
        // fixed. No error toast may have appeared so far.
        assertTrue(shown(R.id.rvFastServers).size in 1..3)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // The index of "United States/New York" in the shown list is also its child position, so
        // its view3 takes focus and the centre key selects it.
        tv.findViewById<RecyclerView>(R.id.rvTvServers).getChildAt(all.indexOf("United States/New York"))
            .findViewById<View>(R.id.view3).requestFocus()
        key(KEYCODE_DPAD_CENTER)
        assertEquals(listOf("New York"), realm.where(ServerPro::class.java).equalTo("IsSelected", true).findAll().map { it.name })
        assertEquals("127.0.0.5:51820", tunnel.config!!.peers.single().endpoint.get().toString())
        assertTrue(content is ConnectFragment)
        assertTrue(host.screen().contains("serverNameTimerNew \"United States\""))
    }

    @Test
    fun fastServersAreUpToThreeUnder100msByCountryElseTheLowest() {
        start()
        // Worked example: Frankfurt at 100 is not under 100, so Berlin at 50 stands for Germany,
        // followed by Amsterdam at 40 and London at 30. The faster Dallas (20) and New York (0)
        // are not in the expected row, which stops at three in country order.
        val latency = mapOf("Frankfurt" to 100L, "Berlin" to 50L, "Amsterdam" to 40L, "London" to 30L, "Dallas" to 20L, "New York" to 0L, "Los Angeles" to 300L)
        // Every stored server name must be a key in the latency map, since a missing one fails at
        // the !!. insertOrUpdate puts each changed row back under its primary key.
        realm.executeTransaction { realm.where(ServerPro::class.java).findAll().forEach { it.letancy = latency[it.name]!!; realm.insertOrUpdate(it) } }
        openLocations()
        assertEquals(listOf("Germany/Berlin", "Netherlands/Amsterdam", "United Kingdom/London"), shown(R.id.rvFastServers))
        // Now no server is under 100 ms, so the row falls back to the lowest one: Dallas at 120
        // against 500 for all the others.
        realm.executeTransaction { realm.where(ServerPro::class.java).findAll().forEach { it.letancy = if (it.name == "Dallas") 120 else 500; realm.insertOrUpdate(it) } }
        tv.findViewById<RecyclerView>(R.id.rvTvServers).getChildAt(0).findViewById<View>(R.id.view3).requestFocus()
        // These keys move off the locations screen so that openLocations builds it again with the
        // new latencies.
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT)
        openLocations()
        assertEquals(listOf("United States/Dallas"), shown(R.id.rvFastServers))
    }

    private fun openSearch(): EditText {
        start()
        focus(R.id.ivConnectDesConnectNew)
        // Left opens the menu on home and up reaches the search row, which swaps in the search
        // screen before right closes the menu.
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT)
        host.run(1000)
        return tv.findViewById(R.id.tvSearch)
    }

    @Test
    fun searchNarrowsByPrefixOfCountryOrServerName() {
        val search = openSearch()
        // All seven servers are listed before any text is typed.
        assertEquals(7, tv.findViewById<RecyclerView>(R.id.rvSearchServer).adapter!!.itemCount)
        // Matching ignores case: nE picks Netherlands by its country and New York by its server
        // name. The result is sorted because the test does not fix the order.
        search.setText("nE")
        host.run(300)
        assertEquals(listOf("Netherlands/Amsterdam", "United States/New York"), shown(R.id.rvSearchServer).sorted())
    }

    @Test
    fun searchWithoutAMatchSaysSoUntilTheTextIsCleared() {
        val search = openSearch()
        val noFound = tv.findViewById<View>(R.id.tvNoFound)
        // "york" appears inside New York but no country or server name starts with it, so the list
        // empties and the no-results view shows.
        search.setText("york")
        host.run(300)
        assertEquals(View.VISIBLE, noFound.visibility)
        assertEquals(0, shown(R.id.rvSearchServer).size)
        // Clearing the text hides the no-results view again with no run in between.
        search.setText("")
        assertEquals(View.GONE, noFound.visibility)
    }

    @Test
    fun serversAppearOnceWhenTheLocationsViewIsBuiltAgain() {
        start()
        openLocations()
        val locations = content!!
        val fast = tv.findViewById<RecyclerView>(R.id.rvFastServers).adapter!!.itemCount
        // Detaching and attaching the same fragment rebuilds its views without creating a new
        // instance. The grid must still hold seven servers and the fast row its earlier count, so
        // no server is added a second time.
        tv.supportFragmentManager.beginTransaction().detach(locations).commitNow()
        tv.supportFragmentManager.beginTransaction().attach(locations).commitNow()
        host.run(1500)
        assertEquals(7, tv.findViewById<RecyclerView>(R.id.rvTvServers).adapter!!.itemCount)
        assertEquals(fast, tv.findViewById<RecyclerView>(R.id.rvFastServers).adapter!!.itemCount)
    }

    @Test
    fun downOnALastRowServerTrapsNoOtherRowItsViewIsReusedFor() {
        start()
        openLocations()
        val grid = tv.findViewById<RecyclerView>(R.id.rvTvServers)
        fun view3(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.view3)
        // Position 6 is the last of the seven servers; down from it must leave focus where it is.
        view3(6).requestFocus()
        key(KEYCODE_DPAD_DOWN)
        assertTrue(view3(6).hasFocus())
        // A full rebind lets the grid reuse views for other positions. Whatever keeps focus on the
        // last row must not follow its view to another row.
        grid.adapter!!.notifyDataSetChanged()
        host.run(300)
        // Down from each of positions 0 to 3 must move focus away from that row.
        for (position in 0..3) {
            view3(position).requestFocus()
            key(KEYCODE_DPAD_DOWN)
            assertTrue("row at $position", !view3(position).hasFocus())
        }
    }
}
