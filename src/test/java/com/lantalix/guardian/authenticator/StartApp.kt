package com.lantalix.guardian.authenticator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.lantalix.guardian.keystore.FakeAndroidKeyStore
import com.lantalix.guardian.server.GuardianServerStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: surefire's default includes skip it): starts the server
 * stand-in and the app under Robolectric as a device would (application, MainActivity, the looper
 * running; nothing granted), then prints the screen it reaches and writes a screenshot of it.
 *
 *     ./build.sh -q test -Dtest=StartApp [-Dstart.screenshot=target/start.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        FakeAndroidKeyStore.install()
        val server = GuardianServerStub()
        server.start(18080)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                // The app's network calls answer on other threads: give them time between frames.
                repeat(30) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                }
                val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
                val destination = host.navController.currentDestination!!
                println("Screen: ${activity.resources.getResourceEntryName(destination.id)}")
                // A dialog destination draws in its own window, above the activity's.
                val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
                val root = dialog?.window?.decorView ?: activity.window.decorView
                texts(root).forEach { println("  $it") }
                val file = File(System.getProperty("start.screenshot", "target/start.png"))
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                root.draw(Canvas(bitmap))
                file.absoluteFile.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
        } finally {
            server.stop()
        }
    }

    /** The texts of the shown TextViews (buttons and inputs included), in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
