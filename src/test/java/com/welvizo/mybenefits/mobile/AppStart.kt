package com.welvizo.mybenefits.mobile

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in, then the app from its launcher until no new
 * screen comes; each screen reached is saved under target/screens as a PNG, with its visible texts
 * in target/screens/screens.txt. Not a test: the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Test
    fun start() {
        val shots = File("target/screens")
        shots.deleteRecursively()
        shots.mkdirs()
        AppDriver(shots).launch().runUntilQuiet()
    }
}
