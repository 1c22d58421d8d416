/*
 * Follows app launch through SplashActivity. A new user sees the progress layout while the first
 * sync runs, then reaches MainActivityTV logged in, with seven servers stored and Germany shown as
 * the server name. A user who is already logged in is passed on at once. With the test API
 * stopped, a new user stays on the splash screen and is not logged in.
 */
package com.veltara.android.tv

import android.view.View
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.activity.SplashActivity
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.server.model.ServerPro
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TvStartTest : TvTest() {
    private val prefs = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    @Test
    fun newUserSeesTheProgressWhileTheSyncRunsThenTheTvMainScreen() {
        host = Host().launch()
        // The progress layout must be visible right after launch, before the sync has finished.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.llMainSplash).visibility)
        host.until { host.activity is MainActivityTV }
        assertTrue(prefs.isLogin)
        assertEquals(7, Realm.getDefaultInstance().where(ServerPro::class.java).findAll().size)
        host.run(1000)
        assertTrue(content is ConnectFragment)
        assertTrue(host.screen().contains("serverNameTimerNew \"Germany\""))
    }

    @Test
    fun loggedInUserGoesStraightToTheTvMainScreen() {
        prefs.putIsLogin(true)
        host = Host().launch()
        // With isLogin already set, SplashActivity is finishing immediately. The 500 ms run then
        // lets MainActivityTV start above it.
        assertTrue(host.activities.single().isFinishing)
        host.run(500)
        assertEquals(listOf(SplashActivity::class.java, MainActivityTV::class.java), host.activities.map { it.javaClass })
        assertTrue(content is ConnectFragment)
    }

    @Test
    fun failedSyncLeavesTheNewUserOnTheProgressScreen() {
        // With the test API stopped every request fails, so the sync never completes even after
        // 3000 ms.
        server.stop()
        host = Host().launch().run(3000)
        assertTrue(host.activity is SplashActivity)
        assertFalse(prefs.isLogin)
    }
}
