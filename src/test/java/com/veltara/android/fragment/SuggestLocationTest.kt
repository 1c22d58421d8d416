/*
 * Checks the suggest-location screen: its country picker lists the loaded countries and narrows
 * them as search text changes, and a tap fills in the location that the vote button sends. Each
 * vote is judged by the latest toast text, so vote runs the host long enough for a reply before
 * reading it. The offline case shows that the list comes from stored data while voting still needs
 * a network, and the last test checks that the picker closes its Realm when it is left.
 */
package com.veltara.android.fragment

import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.R
import com.veltara.android.model.CountryList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SuggestLocationTest : SettingsPath() {
    private val countries get() = main.findViewById<RecyclerView>(R.id.rvCountryList)
    /**
     * Reads only attached rows, so it returns the visible names in display order.
     */
    private val names get() = (0 until countries.childCount).map { countries.getChildAt(it).findViewById<TextView>(R.id.tvCountryName).text.toString() }

    private fun search(text: String) {
        main.findViewById<EditText>(R.id.edtSearchServers).setText(text)
        host.run(300)
    }

    private fun vote(): String {
        click(R.id.btnVoteLoc)
        host.run(1000)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun listsTheServersCountriesFiltersThemAndVoteShowsTheServersMessage() {
        openSettings()
        click(R.id.viewSuggestLocation)
        // Voting before a location is picked is refused with the prompt toast.
        assertEquals("Please select a location", vote())
        click(R.id.llSelectLoc)
        // Waits until the adapter holds all nine entries before searching, so the filter runs on
        // loaded data.
        host.until { countries.adapter?.itemCount == 9 }
        search("an")
        // The filter matches the text anywhere in a name, not only as a prefix, so Germany, Japan
        // and Netherlands are kept as well as Canada and France.
        assertEquals(listOf("Canada", "France", "Germany", "Japan", "Netherlands"), names)
        countries.getChildAt(0).performClick()
        host.run(500)
        // The location field shows the name and the code joined by a comma.
        assertEquals("Canada,CA", main.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertEquals("Thanks, your vote for Canada is counted", vote())
    }

    @Test
    fun clearingTheSearchRestoresTheListAndOfflineTheStoredCountriesShowButVoteIsRefused() {
        openSettings()
        click(R.id.viewSuggestLocation)
        click(R.id.llSelectLoc)
        host.until { countries.adapter?.itemCount == 9 }
        search("an")
        search("")
        // Clearing the search brings back all nine entries rather than keeping the last filtered
        // list.
        assertEquals(9, countries.adapter!!.itemCount)
        search("united")
        assertEquals(listOf("United Kingdom", "United States"), names)
        click(R.id.ivBackKillSwitch)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click(R.id.llSelectLoc)
        // With no active network the picker still shows all nine countries, so they come from
        // stored data.
        assertEquals(9, countries.adapter!!.itemCount)
        countries.getChildAt(2).performClick()
        host.run(500)
        // Offline, the vote is refused with the connection message.
        assertEquals("Please check your internet connection.", vote())
    }

    @Test
    fun leavingTheCountryListClosesItsRealm() {
        openSettings()
        click(R.id.viewSuggestLocation)
        main.findViewById<android.view.View>(R.id.llSelectLoc).performClick()
        host.run(50)
        // single() asserts that exactly one picker fragment is attached; the reference is kept so
        // its database can be probed after it is gone.
        val list = main.supportFragmentManager.fragments.filterIsInstance<VoteLocationList>().single()
        click(R.id.ivBackKillSwitch)
        host.run(1000)
        // Realm throws IllegalStateException when a closed instance is queried, so this passes
        // only if leaving the list closed it.
        assertThrows(IllegalStateException::class.java) { list.veltaRaDB.where(CountryList::class.java) }
    }
}
