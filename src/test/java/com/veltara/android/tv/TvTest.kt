/*
 * Base for the TV tests. start takes a new user from launch to MainActivityTV, and focus and key
 * then drive it. host, tv and content give the current Host, its main activity and the fragment in
 * detail_container, so a test must call start or set host before using them.
 */
package com.veltara.android.tv

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.veltara.android.AppTest
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import org.robolectric.annotation.Config

/**
 * The TV app (landscape), driven with D-pad keys as the view root delivers them: the key goes to
 * the window's views; when none takes it, focus moves in the key's direction.
 */
@Config(qualifiers = "land")
abstract class TvTest : AppTest() {
    lateinit var host: Host
    val tv get() = host.activity as MainActivityTV
    val content: Fragment? get() = tv.supportFragmentManager.findFragmentById(R.id.detail_container)

    /** A new user starts the app from the launcher and reaches the TV main screen. */
    fun start(): MainActivityTV {
        host = Host().launch()
        // After the switch to MainActivityTV a further 1000 ms is run, so the first screen is in
        // place before the test reads it.
        host.until { host.activity is MainActivityTV }.run(1000)
        return tv
    }

    /**
     * check throws IllegalStateException when the view refuses focus, so an unfocusable target
     * fails the test here instead of at a later key.
     */
    fun focus(id: Int) = check(host.activity.findViewById<View>(id).requestFocus())

    fun key(vararg codes: Int, root: View = host.activity.window.decorView) {
        for (code in codes) {
            val handled = root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            val direction = when (code) {
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                else -> null
            }
            // Only an arrow key that no view handled moves focus, and it starts from the view
            // focused under root. If nothing is focused or no view lies in that direction, the key
            // has no effect.
            if (!handled && direction != null) root.findFocus()?.focusSearch(direction)?.requestFocus(direction)
            root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            // Each key gets 300 ms of run time, so the fragments or dialogs it causes are in place
            // before the next key.
            host.run(300)
        }
    }
}
