/*
 * Prints the screen the launcher path reaches, once in each orientation; the landscape run uses a
 * display 960 by 540 dp.
 */
package com.veltara.android

import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The start command (see README): starts the app from its launcher under Robolectric, lets five
 * seconds pass and prints the screen it reached. Not part of the test suite.
 */
class Start : AppTest() {
    @Test
    fun portrait() = start()

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun landscape() = start()

    private fun start() {
        println(Host().launch().run(5000).screen())
    }
}
