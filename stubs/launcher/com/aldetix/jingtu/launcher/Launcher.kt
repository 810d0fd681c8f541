package com.aldetix.jingtu.launcher

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: `mvn -q test -Dtest=Launcher [-Dscript=steps.txt]`. Starts the
 * stand-in server and the app, then runs the script (see AppDriver), or without one saves the
 * first screen and stops. The stand-in server's output (the SMS codes it "sends") is printed too.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        AppDriver.phone = true
        var driver = AppDriver.launch()
        val script = System.getProperty("script")?.takeIf { it.isNotBlank() }
        val steps = script?.let { File(it).readLines() } ?: listOf("shot start")
        steps.filter { it.isNotBlank() }.forEach { driver = driver.step(it) }
    }
}
