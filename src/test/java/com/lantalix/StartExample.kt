package com.lantalix

import android.graphics.Bitmap
import android.graphics.Canvas
import com.lantalix.app.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: the app from its manifest (Application, start-up providers, MainActivity)
 * against the backend stand-in, until it settles on a screen; saves what the screen shows.
 * Run alone: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample : AppTest() {

    @Test
    fun start() {
        launch()
        await({ "the app to leave the loading screen" }) { destination != null && destination != R.id.loadingFragment }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
        println("destination: ${activity.resources.getResourceEntryName(destination!!)}")
    }
}
