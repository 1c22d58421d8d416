/*
 * Builds WireGuardKeyController over settings and user preferences that share one Preference
 * instance. Each listener callback is recorded as a word in events. The tests check what
 * generateKeys leaves in settings: on success, two base64 keys and the address the test API
 * assigned; on failure, no keys.
 */
package com.veltara.android.wgKey

import com.veltara.android.AppTest
import com.veltara.android.prefs.EncryptedSettingsPreference
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.Preference_Factory
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.HttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WireGuardKeyControllerTest : AppTest() {
    private val preference = Preference_Factory.newInstance()
    private val settings = Settings(EncryptedSettingsPreference(preference))
    private val controller = WireGuardKeyController(settings, EncryptedUserPreference(preference), HttpClientFactory())
    private val events = ArrayList<String>()

    init {
        controller.setKeysEventsListener(object : WireGuardKeyController.WireGuardKeysEventsListener {
            override fun onKeyGenerating() { events.add("generating") }
            override fun onKeyGeneratedError(error: String?, throwable: Throwable?) { events.add("error") }
            override fun onKeyGeneratedSuccess() { events.add("success") }
            override fun onPinCheckError() { events.add("pin") }
        })
    }

    @Test
    fun newKeysAreUploadedAndStoredWithTheirAddress() {
        controller.generateKeys()
        // The test waits for both callbacks, generating then success or error, before it reads
        // settings.
        waitFor { events.size == 2 }
        assertEquals(listOf("generating", "success"), events)
        // 44 characters is the padded base64 form of a 32-byte key, which is also the only key
        // length the test API accepts.
        assertEquals(44, settings.wireGuardPublicKey.length)
        assertEquals(44, settings.wireGuardPrivateKey.length)
        assertEquals("10.64.0.2/32", settings.wireGuardIpAddress)
        assertTrue(settings.generationTime > 0)
    }

    @Test
    fun failedUploadLeavesNoKeysStored() {
        controller.generateKeys()
        waitFor { events.size == 2 }
        events.clear()
        // Stopping the test API makes the second upload fail.
        server.stop()
        controller.generateKeys()
        waitFor { events.size == 2 }
        assertEquals(listOf("generating", "error"), events)
        // Even the keys stored by the first, successful call are not left in settings after the
        // failure.
        assertEquals("", settings.wireGuardPublicKey)
        assertEquals("", settings.wireGuardPrivateKey)
    }
}
