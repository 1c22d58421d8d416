/*
 * Walks the launch path through the app's activities. The splash's button leads to the
 * notification prompt, unless a notification flag is already stored, and then to the VPN config
 * step, whose button asks for VPN consent. click and answerConsent each let 300 ms pass, so Host
 * builds the next activity before the test asserts on host.activity. answerConsent replies in
 * place of the system consent dialog by handing a result back through the activity's shadow.
 */
package com.veltara.android.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.veltara.android.AppTest
import com.veltara.android.GWVPNApplication
import com.veltara.android.Host
import com.veltara.android.R
import com.veltara.android.fragment.ConnectFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The splash, the notification prompt and the VPN config step. */
class StartTest : AppTest() {
    private val prefs get() = GWVPNApplication.appComponent.provideEncryptedUserPreference()

    private fun Host.click(id: Int): Host {
        activity.findViewById<View>(id).performClick()
        return run(300)
    }

    private fun Host.answerConsent(result: Int): Host {
        val shadow = shadowOf(activity)
        // Takes the consent intent that the activity started for a result and delivers the given
        // result code to it, with no data.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, result, null)
        return run(300)
    }

    @Test
    fun getStartedLeadsThroughThePromptAndTheVpnStepToTheMainScreen() {
        val host = Host().launch().run(300).click(R.id.button)
        assertTrue(host.activity is NotificationAlertActivity)
        host.click(R.id.btnNotificationAllow)
        assertTrue(host.activity is VPNConfigActivity)
        assertTrue(prefs.isNotification)
        host.click(R.id.btnVpnConfig).answerConsent(Activity.RESULT_OK)
        assertTrue(host.activity is MainActivity)
    }

    @Test
    fun notNowStoresNoFlagAndAStoredFlagSkipsThePrompt() {
        val host = Host().launch().run(300).click(R.id.button).click(R.id.btnNotificationNoAllow)
        assertTrue(host.activity is VPNConfigActivity)
        assertFalse(prefs.isNotification)

        prefs.putIsNotification(true)
        // A fresh Host relaunches within the same test; with the flag stored, the splash button
        // goes straight to the VPN step.
        assertTrue(Host().launch().run(300).click(R.id.button).activity is VPNConfigActivity)
    }

    @Test
    fun aRefusedConsentStaysOnTheStepAndAHeldOneGoesOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VPNConfigActivity::class.java)
        val host = Host().start(intent).click(R.id.btnVpnConfig).answerConsent(Activity.RESULT_CANCELED)
        assertTrue(host.activity is VPNConfigActivity)

        // A null prepare result makes VpnService.prepare report that consent is already held, so
        // the button goes on without asking.
        ShadowVpnService.setPrepareResult(null)
        host.click(R.id.btnVpnConfig)
        assertTrue(host.activity is MainActivity)
    }

    @Test
    fun aLoggedInUserGoesStraightToTheConnectScreen() {
        prefs.putIsLogin(true)
        val host = Host().launch().run(300)
        val main = host.activity as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.detail_container) is ConnectFragment)
        // activities[0] is the launcher activity, built first by launch; for a logged-in user its
        // main layout should not be visible.
        assertTrue(host.activities[0].findViewById<View>(R.id.llMainConstrain).visibility != View.VISIBLE)
    }
}
