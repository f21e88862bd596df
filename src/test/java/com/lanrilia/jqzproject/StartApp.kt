package com.lanrilia.jqzproject

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): plays the device's part. It starts the app from its launcher, with
 * the server stand-in up, lets the splash run, and prints what the screen shows; it also writes
 * the screen as target/start-screen.png. Run it with `mvn -Dtest=StartApp test`; the normal test
 * run leaves it out (its name is no test name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = AppStart.server()
        val screen = AppStart.launch()
        AppStart.idle(1500)
        AppStart.waitFor { AppStart.windows().size > 1 || screen.isFinishing }
        println("== server stand-in at ${server.url()}")
        println("== screen: ${screen.javaClass.name} (${AppStart.windows().size} window(s))")
        AppStart.screenTexts().forEach { println(it) }
        val png = File("target/start-screen.png")
        println(if (AppStart.savePng(png)) "== picture: ${png.absolutePath}" else "== no picture: the graphics in use cannot draw")
    }
}
