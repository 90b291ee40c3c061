package com.lantalix.guardian.authenticator

import android.Manifest
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.DexterActivity
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** Jobs 1-5 of the start and the registration, played from MainActivity as a person does. */
@RunWith(RobolectricTestRunner::class)
class StartAndRegistrationJobsTest : AppRun() {

    @Test
    fun splashTakesARegisteredDeviceToTheMainScreen() {
        registerThisDevice()
        consentGiven()
        launch()
        reach(R.id.registeredMainFragment)
        // The splash must have kept the stored user, so the stored key is still the one registered
        // before launch.
        assertEquals("kim01", get<GetUserUseCase>(GetUserUseCase::class.java)().userKey)
        val token = FirebaseMessaging.getInstance().token.result
        // The token stored through the use case equals the one Firebase Messaging hands out now.
        assertEquals(token, get<GetFcmTokenUseCase>(GetFcmTokenUseCase::class.java)())
        // The server reaches the device through the token the splash registered.
        server.startLogin("kim01", "demo-shop", false)
        // Exactly one push reaches that token for a single login start, so the server holds this
        // device's token for kim01.
        assertEquals(1, server.pushes(token).size)
    }

    @Test
    fun splashWithoutNetworkServerOrPermissionsStopsShort() {
        consentGiven()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so that the second launch can restore it.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch()
        reach(R.id.offlineFragment)
        // The activity is torn down before the next launch, so each scenario starts a fresh
        // splash.
        controller.pause().stop().destroy()

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // With the network back but the server down, the splash still lands offline, and the shown
        // message is the network one.
        server.stop()
        launch()
        reach(R.id.offlineFragment)
        shows(app.getString(R.string.message_network_not_connect))
        controller.pause().stop().destroy()

        // The camera is denied at app level, so the splash has to ask for it through Dexter's
        // dialog.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        launch()
        denyCameraInTheSystemDialog()
        // The splash stays put, showing only the camera box; location was granted in the dialog,
        // so its box stays hidden.
        assertEquals(R.id.splashFragment, destination())
        assertTrue(view(R.id.layout_box_camera).isShown)
        assertFalse(view(R.id.layout_box_location).isShown)
    }

    @Test
    fun consentMustBeCheckedBeforeTheSplashGoesOn() {
        launch()
        reach(R.id.permissionFragment)
        // Agreeing without the check box shows a warning and stores no consent.
        click(R.id.btn_agree)
        shows(app.getString(R.string.message_permission_not_agree))
        assertFalse(get<GetPermissionUseCase>(GetPermissionUseCase::class.java)())

        // Every permission the flow asks for is granted here, so after consent the splash goes on
        // to the landing screen with no system dialog.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        click(R.id.check_agree)
        click(R.id.btn_agree)
        assertTrue(get<GetPermissionUseCase>(GetPermissionUseCase::class.java)())
        reach(R.id.unregisteredFragment)
    }

    @Test
    fun landingOffersSignUpDeviceRegistrationAndTheAgreements() {
        consentGiven()
        launch()
        reach(R.id.unregisteredFragment)
        shows("Sign up")
        shows("Register this device")

        tapLink(R.id.web_text, "Terms of Service")
        reach(R.id.agreementViewDialog)
        shows("Terms of Service")
        // The agreement text arrives through the WebView's loadDataWithBaseURL after the screen
        // opens, so the check waits for it.
        waitUntil { "This app approves logins" in agreementText() }
        click(R.id.btn_close)
        reach(R.id.unregisteredFragment)

        tapLink(R.id.web_text, "Privacy Policy (Personal Data)")
        reach(R.id.agreementViewDialog)
        shows("Privacy Policy")
        waitUntil { "serve authentication only" in agreementText() }
        click(R.id.btn_close)

        // Device registration whose code request can't reach the server says so.
        tap("Register this device")
        reach(R.id.registerDeviceFragment)
        // The server stops only once the form is open, so it is the code request that fails.
        server.stop()
        type(R.id.edit_user_key, "kim01")
        type(R.id.edit_name, "Kim")
        type(R.id.edit_email, "kim@example.com")
        tap("Next")
        waitUntil { app.getString(R.string.message_otp_send_failed) in visibleTexts() }
    }

    @Test
    fun signUpRegistersTheUserAndLeadsToTheMainScreen() {
        registeredOnAnotherPhone("lee01", "lee@example.com")
        // The biometric manager reports that it can authenticate, so the later biometric choice
        // can open a prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        consentGiven()
        launch()
        reach(R.id.unregisteredFragment)
        tap("Sign up")
        reach(R.id.registerUserFragment)

        // A malformed email and a short number are both reported after one tap.
        type(R.id.edit_email, "kim@")
        type(R.id.edit_phone_number, "0101234")
        tap("Next")
        shows(app.getString(R.string.message_checked_email))
        shows(app.getString(R.string.message_checked_phone_number))
        type(R.id.edit_email, "lee@example.com")
        tap("Next")
        // The format is now valid, and the server rejects the address that lee01 holds.
        shows(app.getString(R.string.message_duplicate_email))

        click(R.id.text_country_code)
        reach(R.id.countryCodeDialogFragment)
        tap("USA")
        reach(R.id.registerUserFragment)
        // Picking USA in the dialog sets the prefix to +1.
        shows("+1")
        type(R.id.edit_email, "kim@example.com")
        type(R.id.edit_phone_number, "01012345678")
        tap("Next")
        reach(R.id.verifyOtpFragment)
        shows("Enter the 6-digit code sent to kim@example.com")

        // This picks a code sure to differ from the one sent: 111111 if 000000 was sent, otherwise
        // 000000.
        typeCode(if (server.sentCodes("kim@example.com").last() == "000000") "111111" else "000000")
        shows(app.getString(R.string.message_otp_number_not_match))
        tapLink(R.id.link_text_resend_otp, "Resend verification code")
        // The resend makes a second code; only the latest code is typed.
        waitUntil { server.sentCodes("kim@example.com").size == 2 }
        typeCode(server.sentCodes("kim@example.com").last())
        reach(R.id.registerOtherFragment)
        // The number is shown with the country code in front and its leading 0 dropped: 1 followed
        // by 1012345678 gives 11012345678.
        shows("11012345678")

        // The checks run in order: empty key, then empty name, then the server's duplicate check
        // on lee01.
        tap("Next")
        shows(app.getString(R.string.message_empty_user_key))
        type(R.id.edit_user_key, "lee01")
        tap("Next")
        shows(app.getString(R.string.message_empty_name))
        type(R.id.edit_name, "Kim")
        tap("Next")
        shows(app.getString(R.string.message_duplicate_user_key))
        type(R.id.edit_user_key, "kim01")
        tap("Next")
        reach(R.id.registerBiometricChoiceFragment)

        click(R.id.btn_biometric)
        person { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        reach(R.id.registerCompleteFragment)
        waitUntil { app.getString(R.string.register_user_complete) in visibleTexts() }
        // Completing the sign-up leaves a TOTP secret stored on the phone.
        assertFalse(get<GetTotpSecretKeyUseCase>(GetTotpSecretKeyUseCase::class.java)().isNullOrEmpty())
        server.startLogin("kim01", "demo-shop", false)
        // The new user's login push reaches this phone's token.
        assertEquals(1, server.pushes(FirebaseMessaging.getInstance().token.result).size)

        tap("Done")
        reach(R.id.registeredMainFragment)
    }

    @Test
    fun signUpWhoseScanIsCancelledShowsTheSignUpFailure() {
        consentGiven()
        launch()
        reach(R.id.unregisteredFragment)
        tap("Sign up")
        type(R.id.edit_email, "kim@example.com")
        type(R.id.edit_phone_number, "01012345678")
        tap("Next")
        reach(R.id.verifyOtpFragment)
        typeCode(server.sentCodes("kim@example.com").last())
        reach(R.id.registerOtherFragment)
        // Back on the toolbar returns to the code.
        click(R.id.back)
        reach(R.id.verifyOtpFragment)
        tapLink(R.id.link_text_resend_otp, "Resend verification code")
        waitUntil { server.sentCodes("kim@example.com").size == 2 }
        typeCode(server.sentCodes("kim@example.com").last())
        reach(R.id.registerOtherFragment)
        type(R.id.edit_user_key, "kim01")
        type(R.id.edit_name, "Kim")
        tap("Next")
        reach(R.id.registerBiometricChoiceFragment)

        // A sensor that awaits a security update, on a phone without a screen lock: the failure
        // shows, and back returns to the choice.
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // The sensor reports that it cannot authenticate because it needs a security update. With
        // no secure keyguard either, no prompt can stand in.
        val sensor = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        sensor.setCanAuthenticate(false)
        sensor.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED)
        keyguard.setIsKeyguardSecure(false)
        click(R.id.btn_biometric)
        reach(R.id.registerCompleteFragment)
        waitUntil { app.getString(R.string.message_register_biometric_failed) in visibleTexts() }
        // The shadows are restored before going back, so the password path below can show a
        // prompt.
        sensor.setAuthenticatorType(0)
        keyguard.setIsKeyguardSecure(true)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.registerBiometricChoiceFragment)
        idle()

        click(R.id.btn_password)
        // The user cancelling the system prompt counts as a failed registration.
        person { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled") }
        reach(R.id.registerCompleteFragment)
        waitUntil { app.getString(R.string.register_biometric_failed) in visibleTexts() }
        // The complete screen keeps the registration title beside the failure text.
        shows(app.getString(R.string.register_user))
        shows(app.getString(R.string.message_register_biometric_failed))
    }

    @Test
    fun deviceRegistrationMovesTheUserToThisPhone() {
        registeredOnAnotherPhone("kim01", "kim@example.com")
        consentGiven()
        launch()
        reach(R.id.unregisteredFragment)
        tap("Register this device")
        reach(R.id.registerDeviceFragment)

        type(R.id.edit_user_key, "kim01")
        // The name does not match the one kim01 registered with, so the server refuses the device.
        type(R.id.edit_name, "Lee")
        type(R.id.edit_email, "kim@example.com")
        tap("Next")
        shows(app.getString(R.string.message_device_not_match))
        type(R.id.edit_name, "Kim")
        tap("Next")
        reach(R.id.verifyOtpFragment)
        typeCode(server.sentCodes("kim@example.com").last())
        // After the code, device registration goes straight to the scan with no biometric choice.
        reach(R.id.registerBiometricScanFragment)

        // The user chose the screen lock at sign-up: the scan asks for it.
        person { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        reach(R.id.registerCompleteFragment)
        waitUntil { app.getString(R.string.register_device_complete) in visibleTexts() }
        tap("Done")
        reach(R.id.registeredMainFragment)
        // The stored user is now kim01 on this phone.
        assertEquals("kim01", get<GetUserUseCase>(GetUserUseCase::class.java)().userKey)
    }

    /** [userKey] signed up on another phone: registered there, then this phone starts with none of its data. */
    private fun registeredOnAnotherPhone(userKey: String, email: String) {
        // The user is registered through the normal path. Clearing the default preferences then
        // wipes what this phone stored, while the server keeps the user.
        registerThisDevice(userKey, email)
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    /**
     * The text only needs to appear inside some visible text, not equal it. On failure the message
     * lists everything shown.
     */
    private fun shows(text: String) = assertTrue("no \"$text\" in ${visibleTexts()}", visibleTexts().any { text in it })

    /** Taps the shown control that reads [text] (or the row holding it). */
    private fun tap(text: String) {
        // The search is depth-first and in child order. Hidden subtrees are skipped, and the text
        // must match exactly.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // Windows are searched newest first: the last shown dialog, then earlier dialogs, then the
        // activity. Text that sits under an open dialog is not taken.
        var target = checkNotNull(windows.reversed().firstNotNullOfOrNull { find(it) }) { "no \"$text\" in ${visibleTexts()}" }
        // A matching label inside a clickable row passes the click to the nearest clickable
        // ancestor.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Taps the link that covers [words] in the text view [id]. */
    private fun tapLink(id: Int, words: String) {
        val textView = view(id) as TextView
        val text = textView.text as Spanned
        val start = text.indexOf(words)
        // Exactly one clickable span may cover the whole phrase; none, or more than one, makes
        // single() throw.
        val span = text.getSpans(start, start + words.length, ClickableSpan::class.java)
            .single { text.getSpanStart(it) <= start && text.getSpanEnd(it) >= start + words.length }
        span.onClick(textView)
        idle()
    }

    /** Types [code] into the six-digit code field. */
    private fun typeCode(code: String) {
        ((view(R.id.otp_view) as ViewGroup).getChildAt(0) as EditText).setText(code)
        idle()
    }

    /** Once the system's biometric or screen-lock prompt shows, the person [answers] it. */
    private fun person(answers: () -> Unit) {
        // The prompt opens asynchronously after the click, so the answer waits until Robolectric
        // holds a current prompt.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        answers()
        idle()
    }

    private fun agreementText(): String =
        shadowOf(view(R.id.web_view) as WebView).lastLoadDataWithBaseURL?.data ?: ""

    /** The system's permission dialog, which Dexter opens in its own activity: the person denies the camera. */
    private fun denyCameraInTheSystemDialog() {
        // The intent the app started last builds the Dexter activity that holds the permission
        // request.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val request = shadowOf(dexter.get()).lastRequestedPermission
        // The request is answered with every permission granted except the camera.
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }.toIntArray())
        idle()
    }
}
