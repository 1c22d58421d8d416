/*
 * Base class for Robolectric tests. Before each test it starts an ApiServer and points the app's
 * HTTP client at it through a system property, and it stops the server afterwards; waitFor is for
 * polling a condition from a test.
 */
package com.veltara.android

import android.os.Looper
import apiserver.ApiServer
import com.veltara.android.rest.HttpClientFactory
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric with the app's own application class, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        // The property is set only after start, so url() names the running server; a test that
        // sets the property again later overrides it for that test.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper, as time passes, until the condition holds (at most 10 s). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass lets 50 ms of looper time go by, so the 10 s limit is measured in real
            // time, not in looper time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
