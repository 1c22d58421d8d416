/*
 * Checks the side menu of the TV main activity. D-pad left from the content opens it, though in
 * the server grid only from the first column. Focusing a menu row swaps the fragment in
 * detail_container at once, and right closes the menu. Back and the exit row end the app. The
 * share test also puts an unparseable WireGuard address into settings and checks that the failure
 * to bring the tunnel up is reported as a toast.
 */
package com.veltara.android.tv

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.Application
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.server.model.ServerPro
import com.veltara.android.fragment.TosFragment
import com.veltara.android.server.tv.TvSearchServerFragment
import com.veltara.android.server.tv.TvServerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import io.realm.Realm
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TvMenuTest : TvTest() {
    private val menuOpen get() = tv.findViewById<View>(R.id.search_TV).isShown

    private fun closeMenu() {
        key(KEYCODE_DPAD_RIGHT)
        assertFalse(menuOpen)
    }

    @Test
    fun dpadLeftOpensTheMenuAndFocusingARowSwapsTheContent() {
        start()
        focus(R.id.ivConnectDesConnectNew)
        key(KEYCODE_DPAD_LEFT)
        assertTrue(menuOpen)
        // The menu opens with home focused. Focusing a row is enough to change the content; no
        // centre press is needed.
        assertTrue(tv.findViewById<View>(R.id.home_IB).isFocused)
        key(KEYCODE_DPAD_DOWN)
        assertTrue(content is TvServerFragment)
        key(KEYCODE_DPAD_DOWN)
        assertTrue(content is TosFragment)
        // The rows run search, home, servers, terms, so three ups go from terms back to search.
        key(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_UP)
        assertTrue(content is TvSearchServerFragment)
        closeMenu()
        // Closing the menu hands focus to the search field of the new content.
        assertTrue(tv.findViewById<View>(R.id.tvSearch).isFocused)
    }

    @Test
    fun exitAsksAndYesFinishesTheActivity() {
        start()
        focus(R.id.ivConnectDesConnectNew)
        // Three downs pass servers and terms to the exit row, and centre opens the confirm dialog.
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(tv.isFinishing)
        dialog.findViewById<View>(R.id.tvLogout).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(host.activities.last().isFinishing)
    }

    @Test
    fun exitDialogFocusesNoAndNoKeepsTheApp() {
        start()
        focus(R.id.ivConnectDesConnectNew)
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        val dialog = ShadowDialog.getLatestDialog()
        // The key is sent to the dialog's own window. Focus starts on No there, so centre
        // dismisses the dialog without finishing the activity.
        key(KEYCODE_DPAD_CENTER, root = dialog.window!!.decorView)
        assertFalse(dialog.isShowing)
        assertFalse(tv.isFinishing)
    }

    @Test
    fun backReturnsToConnectAndOnConnectClosesTheApp() {
        val main = start()
        focus(R.id.ivConnectDesConnectNew)
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        assertTrue(content is TosFragment)
        // Back from another screen returns to connect and closes the menu. Only back on connect
        // finishes the activity.
        key(KEYCODE_BACK)
        assertTrue(content is ConnectFragment)
        assertFalse(menuOpen)
        assertFalse(tv.isFinishing)
        key(KEYCODE_BACK)
        assertTrue(main.isFinishing)
    }

    @Test
    fun dpadLeftOnTheContentScreensOpensTheMenu() {
        start()
        focus(R.id.ivConnectDesConnectNew)
        // Each leg picks a screen from the menu, closes the menu with right, then checks that left
        // reopens it: first from terms, then from the search field, then from the server grid.
        key(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        closeMenu()
        key(KEYCODE_DPAD_LEFT)
        assertTrue("terms", menuOpen)
        key(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_UP)
        closeMenu()
        key(KEYCODE_DPAD_LEFT)
        assertTrue("search field", menuOpen)
        // Two downs from search reach the servers row. The run lets the grid lay out before its
        // children are used.
        key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        host.run(1000)
        closeMenu()
        val grid = tv.findViewById<RecyclerView>(R.id.rvTvServers)
        // Child 1 sits in the second column, so left moves focus to child 0 in the same row
        // instead of opening the menu.
        grid.getChildAt(1).findViewById<View>(R.id.view3).requestFocus()
        key(KEYCODE_DPAD_LEFT)
        assertFalse("second column", menuOpen)
        assertEquals(grid.getChildAt(0), tv.window.decorView.findFocus().parent)
        // Left from the first column does reach the menu.
        key(KEYCODE_DPAD_LEFT)
        assertTrue("first column", menuOpen)
    }

    @Test
    fun backOnAnEmptyMainScreenClosesTheApp() {
        // Starting MainActivityTV directly, without the launcher flow, leaves detail_container
        // empty, and back must still close the app.
        host = Host().start(Intent(RuntimeEnvironment.getApplication(), MainActivityTV::class.java))
        assertEquals(null, content)
        key(KEYCODE_BACK)
        assertTrue(host.activities.last().isFinishing)
    }

    @Test
    fun shareSendsTheAppsStoreLinkAndAConfigThatDoesNotResolveIsReported() {
        start()
        // Share sends an intent whose EXTRA_TEXT is the store link for the app's package.
        tv.findViewById<View>(R.id.tvShare).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.veltara.android",
            host.run(100).intents.last().getStringExtra(Intent.EXTRA_TEXT))
        (content as ConnectFragment).viewModelProtocol.GenerateKeys()
        host.until { Application.getTunnelManager().getTunnels().isNotEmpty() }
        // The tunnel must already exist. An address that cannot be parsed then makes bringing it
        // up fail.
        tv.settings.wireGuardIpAddress = "not an address"
        // The first stored server is passed straight in, so neither the connect button nor VPN
        // consent is involved.
        tv.setTunnelStateWithPermissionsResult(Realm.getDefaultInstance().where(ServerPro::class.java).findFirst()!!)
        host.run(300)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error bringing up the tunnel"))
    }
}
