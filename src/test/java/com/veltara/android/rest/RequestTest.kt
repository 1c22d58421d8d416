/*
 * Checks the generic Request wrapper against the test server. A reply reaches onSuccess on the
 * main thread, an error reply reaches onError with its body, an unreachable server reaches the
 * throwable overload, and LONG asks the client factory for a longer time limit than SHORT. Every
 * listener callback goes through record, which notes the thread and stores the result, so tests
 * wait until results is non-empty and then inspect its first entry.
 */
package com.veltara.android.rest

import android.os.Looper
import com.google.gson.JsonObject
import com.veltara.android.AppTest
import com.veltara.android.rest.common.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestTest : AppTest() {
    private val results = ArrayList<Any>()
    private var onMainThread = false

    private val listener = object : RequestListener<JsonObject> {
        override fun onSuccess(data: JsonObject) = record(data)
        override fun onError(statusMessage: String) = record(statusMessage)
        override fun onError(throwable: Throwable) = record(throwable)
    }

    private fun record(result: Any) {
        // Overwritten on every call, so it reflects the thread of the latest callback.
        onMainThread = Looper.myLooper() == Looper.getMainLooper()
        results.add(result)
    }

    @Test
    fun successReachesOnSuccessOnTheMainThread() {
        // The lambda picks which API call to make on the built service.
        Request<JsonObject>(HttpClientFactory(), Request.Duration.SHORT, "").start({ it.location }, listener)
        waitFor { results.isNotEmpty() }
        assertEquals("Amsterdam", (results[0] as JsonObject)["city"].asString)
        assertTrue(onMainThread)
    }

    @Test
    fun errorReplyReachesOnErrorWithItsBody() {
        Request<JsonObject>(HttpClientFactory(), Request.Duration.SHORT, "").start({ it.voteForLoc("device", "XX") }, listener)
        waitFor { results.isNotEmpty() }
        assertTrue((results[0] as String).contains("Unknown country code"))
    }

    @Test
    fun unreachableServerReachesOnErrorWithTheFailure() {
        // With the server stopped the call cannot connect, so the failure arrives as a Throwable.
        server.stop()
        Request<JsonObject>(HttpClientFactory(), Request.Duration.SHORT, "").start({ it.location }, listener)
        waitFor { results.isNotEmpty() }
        assertTrue(results[0] is Throwable)
    }

    @Test
    fun longRequestsGetMoreTimeThanShortOnes() {
        val seconds = ArrayList<Int>()
        val factory = object : HttpClientFactory() {
            override fun createApiServices(timeLimitSeconds: Int, key: String?): APIServices {
                seconds.add(timeLimitSeconds)
                return super.createApiServices(timeLimitSeconds, key)
            }
        }
        Request<JsonObject>(factory, Request.Duration.SHORT, "").start({ it.location }, listener)
        Request<JsonObject>(factory, Request.Duration.LONG, "").start({ it.location }, listener)
        // seconds is read right after both starts, so this relies on start asking the factory for
        // its service before it returns.
        assertTrue(seconds[1] > seconds[0])
    }
}
