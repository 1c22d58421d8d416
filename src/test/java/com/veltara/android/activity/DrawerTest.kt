/*
 * Each test marks the user as logged in, starts MainActivity directly and lets 300 ms pass. It
 * then opens the drawer through the menu icon and clicks its items. The main and content getters
 * are read on each use, so they follow the current activity and whichever fragment now fills the
 * detail container. Outgoing share and link intents are checked through Host.intents, which
 * records them without starting anything.
 */
package com.veltara.android.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.veltara.android.AppTest
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.server.fragment.LocationFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The main screen's drawer, opened from the Connect screen of a logged-in user. */
class DrawerTest : AppTest() {
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()
    private lateinit var host: Host
    private val main get() = host.activity as MainActivity
    private val content get() = main.supportFragmentManager.findFragmentById(R.id.detail_container)

    private fun startMain() {
        // The flag is stored before the activity is built, because the logged-in start path, which
        // ends on the Connect screen, depends on it.
        prefs.putIsLogin(true)
        host = Host().start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).run(300)
    }

    private fun tap(item: Int) {
        main.binding.ivMenu.performClick()
        main.binding.navView.findViewById<View>(item).performClick()
        // The 300 ms of looper time let the fragment transaction or the started intent go through
        // before the test asserts anything.
        host.run(300)
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        host.run(300)
    }

    @Test
    fun locationSwapsTheContentAndShareSendsItsIntent() {
        startMain()
        tap(R.id.tvLocation)
        assertTrue(content is LocationFrag)

        tap(R.id.tvShare)
        val share = host.intents.last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.veltara.android", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theServersSocialLinksAndTheStorePageReachTheirIntents() {
        startMain()
        // The social links come in with the server sync; a stored YouTube link shows that the sync
        // has finished before the drawer is used.
        host.until { !prefs.youTubeLink.isNullOrEmpty() }
        val links = mapOf(
            R.id.tvFacebook to "https://www.facebook.com/example",
            R.id.tvTwitter to "https://twitter.com/example",
            R.id.tvYoutube to "https://www.youtube.com/@example",
            R.id.tvUpdates to "market://details?id=com.veltara.android"
        )
        // Each tap records exactly one view intent, so the last recorded intent belongs to the
        // item just tapped.
        for ((item, link) in links) {
            tap(item)
            assertEquals(Intent.ACTION_VIEW, host.intents.last().action)
            assertEquals(Uri.parse(link), host.intents.last().data)
        }
    }

    @Test
    fun backPopsEachSwappedScreenToConnectWithItsMenuAndClosesOnConnect() {
        startMain()
        for (item in listOf(R.id.tvSetting to SettingFragment::class, R.id.tvSuggestLOc to SuggestLocFragment::class)) {
            tap(item.first)
            assertTrue(item.second.isInstance(content))
            assertEquals(View.GONE, main.binding.ivMenu.visibility)
            back()
            assertTrue(content is ConnectFragment)
            assertEquals(View.VISIBLE, main.binding.ivMenu.visibility)
        }
        // The activity is held before the final back press, because once it is finishing,
        // host.activity has no unfinished activity to return.
        val connect = main
        back()
        assertTrue(connect.isFinishing)
    }
}
