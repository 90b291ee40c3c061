/*
 * Starts MainActivity from a clean state and checks where navigation lands, both on a fresh
 * install and after consent. Before each test the key store is installed and reset and a
 * GuardianServerStub is started on port 18080; it is stopped after each test. Activities are built
 * with Robolectric and closed at the end of `use`.
 */
package com.lantalix.guardian.authenticator

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lantalix.guardian.keystore.FakeAndroidKeyStore
import com.lantalix.guardian.server.GuardianServerStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts from its own classes: application, MainActivity, nav graph, first screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = GuardianServerStub()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        FakeAndroidKeyStore.reset()
        server.start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun freshInstallStartsAtThePermissionConsent() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(R.id.permissionFragment, host.navController.currentDestination?.id)
            // The running application must be the same object as GuardianApplication.INSTANCE.
            assertEquals(GuardianApplication.INSTANCE, controller.get().application)
        }
    }

    @Test
    fun agreeingAndGrantingReachesTheUnregisteredLanding() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            // The camera and location permissions are granted before agreeing, so the consent step
            // finds them already held.
            shadowOf(activity.application).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // The agree box is ticked before the agree button is pressed.
            activity.findViewById<View>(R.id.check_agree)!!.performClick()
            activity.findViewById<View>(R.id.btn_agree)!!.performClick()
            // Splash asks the server (on other threads) who this device is: nobody yet.
            idle()
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(R.id.unregisteredFragment, host.navController.currentDestination?.id)
        }
    }

    /** Runs the main looper while the app's network calls answer on other threads. */
    private fun idle() = repeat(20) {
        // Each of the 20 rounds advances the looper 100 ms and sleeps 50 ms of real time, so
        // replies from other threads can arrive between rounds: about 2 s of looper time and at
        // least 1 s of wall time in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
