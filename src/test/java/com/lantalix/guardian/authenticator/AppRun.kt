package com.lantalix.guardian.authenticator

import android.Manifest
import android.app.KeyguardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.keystore.FakeAndroidKeyStore
import com.lantalix.guardian.server.GuardianServerStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A run of the app as a phone runs it: the server stand-in on this machine, the device's keystore
 * stand-in, then GuardianApplication and MainActivity. The run plays only the host's part
 * (permissions, the device lock, the biometric sensor) and the outside parties' (through the server).
 */
abstract class AppRun {
    protected val server = GuardianServerStub()
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    protected val app: GuardianApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startHost() {
        FakeAndroidKeyStore.install()
        FakeAndroidKeyStore.reset()
        // Android starts the manifest's providers with the process; Robolectric leaves that to the run.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        server.start(GuardianServerStub.DEFAULT_PORT)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
    }

    @After
    fun stopHost() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    /** The person agreed to the consent before and the permissions the splash asks for are granted. */
    protected fun consentGiven() {
        get<SavePermissionUseCase>(SavePermissionUseCase::class.java)(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Registers this device for [userKey] as the sign-up does (e-mail code, then GuardianSdk.registerUser
     * with the push token), keeping the TOTP secret the server returned.
     */
    protected fun registerThisDevice(userKey: String = "kim01", email: String = "kim@example.com", authType: Int = Constants.BiometricType.PASSWORD_PATTERN.code) {
        val params = hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email)
        val disposeToken = runBlocking {
            val sent = get<SendOtpByEmailUseCase>(SendOtpByEmailUseCase::class.java)(params)
            val code = server.sentCodes(email).last()
            get<VerifyOtpByEmailUseCase>(VerifyOtpByEmailUseCase::class.java)(
                hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email, "authNum" to code, "seq" to sent.seq!!)
            ).disposeToken!!
        }
        val map: MutableMap<String, Any?> = hashMapOf(
            "userKey" to userKey, "name" to "Kim", "phoneNum" to "", "email" to email, "authType" to authType,
            "agreeGccs" to true, "agreePerson" to true, "agreeDevice" to true, "disposeToken" to disposeToken,
            "token" to FirebaseMessaging.getInstance().token.result
        )
        val done = CountDownLatch(1)
        var failure: ErrorResult? = null
        GuardianSdk.getInstance().registerUser(map, object : GuardianResponseCallback<RegisterClientUserResponse> {
            override fun onSuccess(response: RegisterClientUserResponse?) {
                get<SaveTotpSecretKeyUseCase>(SaveTotpSecretKeyUseCase::class.java)(response!!.data.secretKey)
                done.countDown()
            }

            override fun onFailed(error: ErrorResult?) {
                failure = error
                done.countDown()
            }
        })
        waitUntil(15_000) { done.count == 0L }
        assertEquals(null, failure?.errorCode)
    }

    /** Starts MainActivity as the launcher does and lets the first screens settle. */
    protected fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** Runs the main looper while the app's network calls answer on other threads. */
    protected fun idle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Idles until [condition] holds, failing after [millis]. */
    protected fun waitUntil(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on ${destinationName()}, showing ${visibleTexts()}" }
            idle(1)
        }
    }

    protected val navController: NavController
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    protected fun destination(): Int? = navController.currentDestination?.id

    protected fun destinationName(): String =
        if (::controller.isInitialized) navController.currentDestination?.label?.toString() ?: destination().toString() else "-"

    /** Waits for the screen [id] to show. */
    protected fun reach(id: Int, millis: Long = 10_000) = waitUntil(millis) { destination() == id }

    protected fun view(id: Int): View = checkNotNull(activity.window.decorView.rootView.findViewById<View>(id)
        ?: dialogViews().firstNotNullOfOrNull { it.findViewById<View>(id) }) { "no view ${app.resources.getResourceEntryName(id)}" }

    protected fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    protected fun type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        idle(2)
    }

    /** The texts a person sees: every shown TextView of the activity and its open dialogs. */
    protected fun visibleTexts(): List<String> {
        if (!::controller.isInitialized) return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialogViews().forEach { walk(it) }
        return out
    }

    private fun dialogViews(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
}
