/*
 * Drives the registered app through its authentication jobs under Robolectric: push logins, logins
 * found on resume, QR scans fed through a drawn camera frame, server and offline one-time codes,
 * and re-registration after a new biometric. Most tests begin with atMain, then act on `server`
 * and on the screen through helpers inherited from AppRun such as click, reach, waitUntil and
 * idle. A push reaches the app only when deliverLastPush hands the server's latest message for the
 * current FCM token to a newly built AuthFirebaseMessagingService, so a server call that sends one
 * must come first. Prompts are answered through ShadowBiometricPrompt, and confirmPrompt waits for
 * one to show, so it must follow whatever opens it.
 */
package com.lantalix.guardian.authenticator

import android.app.NotificationManager
import android.hardware.Camera
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.SurfaceView
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.budiyev.android.codescanner.CodeScanner
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.guardian.authenticator.data.api.TotpInstance
import com.lantalix.guardian.authenticator.databinding.FragmentTotpBinding
import com.lantalix.guardian.authenticator.databinding.FragmentViewOtpCodeBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.fcm.AuthFirebaseMessagingService
import com.lantalix.guardian.authenticator.presentation.view.qrScan.QrScanFragment
import com.lantalix.guardian.keystore.FakeAndroidKeyStore
import com.lantalix.guardian.server.GuardianServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast

/** The main screen's jobs (push, QR and app logins, codes, biometric change) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationJobsTest : AppRun() {
    /**
     * A getter, so each use reads the Firebase token task's result again; deliverLastPush looks up
     * the server's pushes under this value.
     */
    private val token get() = FirebaseMessaging.getInstance().token.result

    /** A registered device at its main screen, the person's one-time check there passed. */
    private fun atMain(authType: Int = Constants.BiometricType.PASSWORD_PATTERN.code) {
        // Consent and registration come before launch so the activity starts as a registered
        // device; confirmPrompt comes last because the check is asked only once the main screen is
        // reached.
        consentGiven()
        registerThisDevice(authType = authType)
        launch()
        reach(R.id.registeredMainFragment)
        confirmPrompt()
    }

    /** The person passes (or, with [error], fails) the showing biometric or device-credential prompt. */
    private fun confirmPrompt(error: Int? = null) {
        // The prompt opens asynchronously; answering before a session exists would leave nothing
        // to succeed or fail.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        if (error == null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(error, "Cancelled by the person")
        idle()
    }

    /** FCM hands the messaging service the latest push the server sent to this device. */
    private fun deliverLastPush() {
        // A new service instance is built each time; `last()` throws if the server has sent no
        // push to this token, so this only follows a server call that pushes.
        Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(server.pushes(token).last()))
        idle()
    }

    /** A website starts a login; its push reaches the app; the person presses Start. */
    private fun startPushLogin(otp: Boolean = false): String {
        // The returned channel is what the test later hands to cancelLogin; `otp` true makes the
        // login end on the code screen instead of a plain result.
        val channel = server.startLogin("kim01", "demo-shop", otp)
        deliverLastPush()
        click(R.id.btn_auth_start)
        return channel
    }

    @Test
    fun pushLoginIsShownStartedConfirmedAndCompleted() {
        atMain()
        val channel = server.startLogin("kim01", "demo-shop", false)
        deliverLastPush()
        // The push alone must put the requesting site's address on the main screen and post
        // exactly one notification, as `single()` demands.
        assertTrue(visibleTexts().contains("https://shop.example"))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Demo Shop login request", shadowOf(notification).contentTitle)

        view(R.id.btn_auth_start).performClick()
        val seen = mutableSetOf<String>()
        // Texts are gathered on every poll because the statuses change faster than one check could
        // catch; polling stops once the prompt appears.
        waitUntil { seen += visibleTexts(); ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The request screen showed the run's statuses (quick ones may merge into the next).
        assertTrue(seen.toString(), seen.any { it in setOf("Starting authentication", "Authenticating…", "Verifying the nodes…") })
        assertEquals(R.id.requestBiometricAuthFragment, destination())
        confirmPrompt()
        reach(R.id.requestAuthResultFragment)
        assertTrue(visibleTexts().contains(app.getString(R.string.auth_success)))
        reach(R.id.registeredMainFragment)
        // cancelLogin returning false is used as proof that the server already closed this login.
        assertFalse("the login is over on the server", server.cancelLogin(channel))

        // Cancel: the server cancels the second login.
        val second = server.startLogin("kim01", "demo-shop", false)
        deliverLastPush()
        click(R.id.btn_auth_cancel)
        assertFalse(server.cancelLogin(second))
        // The in-app cancel must also clear the request from the main screen.
        assertFalse(view(R.id.text_request_url).isShown)

        // A login the push missed shows on resume; the website's cancel (push 1001) clears it.
        val third = server.startLogin("kim01", "demo-shop", false)
        // No push is delivered here, so only the pause and resume can bring the pending login onto
        // the screen.
        controller.pause().resume()
        idle()
        assertTrue(view(R.id.text_request_url).isShown)
        server.cancelLogin(third)
        // The last push is now the one the website's cancel sent.
        deliverLastPush()
        assertFalse(view(R.id.text_request_url).isShown)

        // A new push token is kept and the server sends there.
        Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get().onNewToken("new-token")
        idle()
        assertEquals("new-token", get<GetFcmTokenUseCase>(GetFcmTokenUseCase::class.java)())
        server.startLogin("kim01", "demo-shop", false)
        // Exactly one push under the new token shows the server now sends there.
        assertEquals(1, server.pushes("new-token").size)

        // A token the server could not take is not kept, so the next start registers it.
        server.stop()
        Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get().onNewToken("newer-token")
        waitUntil { get<GetFcmTokenUseCase>(GetFcmTokenUseCase::class.java)() == "" }
    }

    @Test
    fun startingALoginFoundOnResumeRunsIt() {
        atMain()
        server.startLogin("kim01", "demo-shop", false)
        controller.pause().resume()
        idle()
        view(R.id.btn_auth_start).performClick()
        // Any move away from the main screen counts as the login having started.
        waitUntil { destination() != R.id.registeredMainFragment }
    }

    @Test
    fun failedConfirmationAndCancelReachTheResultAsFailed() {
        atMain()
        startPushLogin()
        // A user-cancel error code from the prompt must still lead to the result screen, shown as
        // a failure.
        confirmPrompt(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED)
        reach(R.id.requestAuthResultFragment)
        assertTrue(visibleTexts().toString(), visibleTexts().contains("Authentication failed"))
        // The close button carries a seconds countdown, from 5 down to 1, before the result screen
        // returns to the main one.
        assertTrue(visibleTexts().any { it.matches(Regex("Close\\([1-5]s\\)")) })
        reach(R.id.registeredMainFragment)

        server.startLogin("kim01", "demo-shop", false)
        deliverLastPush()
        view(R.id.btn_auth_start).performClick()
        // The request screen's cancel button shows only while the run is in progress, so the click
        // waits for it.
        waitUntil { activity.findViewById<View>(R.id.btn_cancel)?.isShown == true }
        view(R.id.btn_cancel).performClick()
        reach(R.id.requestAuthResultFragment)
        assertTrue(visibleTexts().toString(), visibleTexts().contains("Authentication failed"))
        assertTrue(visibleTexts().any { it.startsWith("Authentication cancelled\n") })
    }

    @Test
    fun qrLoginFromACameraFrame() {
        // One back-facing camera is registered before launch so the scanner has a device to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        atMain()
        click(R.id.btn_qr_auth)
        reach(R.id.qrScanFragment)
        showToTheCamera(server.createQrLogin("demo-mail"))
        // Leaving the scan screen is awaited first, since a result screen may come between it and
        // the main screen.
        waitUntil { destination() != R.id.qrScanFragment }
        reach(R.id.registeredMainFragment)

        // A code that is no login's (plain text) closes the scanner.
        click(R.id.btn_qr_auth)
        reach(R.id.qrScanFragment)
        // Text that is no login's must still return the person to the main screen.
        showToTheCamera("plain text")
        reach(R.id.registeredMainFragment)
    }

    /** The scan screen's camera sees a QR code of [text]. */
    private fun showToTheCamera(text: String) {
        // The scanner view's first child is taken to be its SurfaceView; a different child order
        // breaks the cast.
        val surface = activity.findViewById<com.budiyev.android.codescanner.CodeScannerView>(R.id.scanner_view)!!.getChildAt(0) as SurfaceView
        val holder = (shadowOf(surface) as ShadowSurfaceView).fakeSurfaceHolder
        // Firing surfaceCreated on every registered callback lets the scanner start its camera
        // preview.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as QrScanFragment
        // Reflection reads the private fields `codeScanner` and `device`; renaming either field
        // breaks this helper.
        val scanner = QrScanFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(fragment)
        val camera = CodeScanner::class.java.getDeclaredField("device").apply { isAccessible = true }.get(scanner) as Camera
        // The frame is sized to the camera's own preview size, so the scanner decodes it as if the
        // camera had captured it.
        shadowOf(camera).invokePreviewCallback(frame(text, camera.parameters.previewSize))
    }

    /** An NV21 preview frame showing the QR code of [text]. */
    private fun frame(text: String, size: Camera.Size): ByteArray {
        // The QR matrix is drawn at the full preview size, so each matrix cell maps to one pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height)
        // NV21 holds width*height luma bytes, then half as many interleaved chroma bytes: 640x480
        // gives 307200 + 153600 = 460800. Index i maps to column i % width and row i / width; dark
        // modules become luma 0, light 255, and every chroma byte is 128, which carries no colour.
        return ByteArray(size.width * size.height * 3 / 2) { i ->
            if (i >= size.width * size.height) 128.toByte() else if (matrix[i % size.width, i / size.width]) 0 else 255.toByte()
        }
    }

    @Test
    fun otpButtonLogsInThenShowsAndCancelsTheServerCode() {
        atMain()
        click(R.id.btn_otp_auth)
        // A longer wait is allowed for this first code screen than for later visits.
        reach(R.id.viewOtpCodeFragment, 20_000)
        idle()
        val code = otpShown()
        assertEquals(6, code.length)
        // The view model's countdown LiveData is held before leaving, so it can still be read once
        // the screen is gone.
        val countdown = DataBindingUtil.findBinding<FragmentViewOtpCodeBinding>(view(R.id.edit1))!!.viewModel!!.time
        click(R.id.btn_cancel)
        reach(R.id.registeredMainFragment)
        // The countdown must stop when the screen is left.
        assertCountdownStopped(countdown)
        click(R.id.btn_otp_auth)
        reach(R.id.viewOtpCodeFragment)
        idle()
        // A second visit must show a freshly issued code, not the first one again.
        assertNotEquals(code, otpShown())
    }

    @Test
    fun websitesOtpLoginByPushShowsTheCodeIssuedForItsToken() {
        atMain()
        startPushLogin(otp = true)
        confirmPrompt()
        reach(R.id.viewOtpCodeFragment)
        idle()
        // The server's private `otpCodes` map is read by reflection; `single()` requires exactly
        // one code issued during the test.
        val issued = GuardianServerStub::class.java.getDeclaredField("otpCodes").apply { isAccessible = true }.get(server) as Map<*, *>
        assertEquals(issued.values.single(), otpShown())
    }

    /** The countdown of a screen that was left no longer ticks. */
    private fun assertCountdownStopped(countdown: LiveData<*>) {
        // Between the two idles the looper's clock moves, so a countdown still running would
        // change the value read.
        idle()
        val left = countdown.value
        idle()
        assertEquals(left, countdown.value)
    }

    /**
     * The six digit fields are read in order and joined into the shown code.
     */
    private fun otpShown() = listOf(R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6)
        .joinToString("") { (view(it) as android.widget.TextView).text }

    @Test
    fun offlineTotpShowsTheRegistrationSecretsCode() {
        atMain()
        // The secret saved at registration is kept so it can be restored after the empty-key case.
        val secret = get<GetTotpSecretKeyUseCase>(GetTotpSecretKeyUseCase::class.java)()
        // The activity is fully destroyed and the server stopped, so the relaunch lands on the
        // offline screen.
        controller.pause().stop().destroy()
        server.stop()
        launch()
        reach(R.id.offlineFragment)
        idle()
        // With an empty stored key, the clock must refuse with a toast instead of opening the code
        // screen.
        get<SaveTotpSecretKeyUseCase>(SaveTotpSecretKeyUseCase::class.java)("")
        click(R.id.clock)
        assertEquals("No TOTP key has been issued.", ShadowToast.getTextOfLatestToast())

        get<SaveTotpSecretKeyUseCase>(SaveTotpSecretKeyUseCase::class.java)(secret)
        click(R.id.clock)
        confirmPrompt()
        reach(R.id.totpFragment)
        // The shown code must equal TotpInstance's code for the stored secret at the current time.
        assertEquals(TotpInstance.generateTotpCode(secret, System.currentTimeMillis()), otpShown())
        // The time label's minutes read 00, so the remaining time shown is under a minute.
        assertTrue(visibleTexts().any { it.startsWith("Time : 00:") })
        val countdown = DataBindingUtil.findBinding<FragmentTotpBinding>(view(R.id.edit1))!!.viewModel!!.time
        click(R.id.btn_confirm)
        reach(R.id.offlineFragment)
        assertCountdownStopped(countdown)
        // The server comes back on its default port so that renew can reach it and return to the
        // main screen.
        server.start(GuardianServerStub.DEFAULT_PORT)
        click(R.id.renew)
        reach(R.id.registeredMainFragment)
    }

    @Test
    fun newBiometricLeadsThroughTheCodeToReRegistration() {
        // The biometric manager reports that biometrics can be used, which the BIOMETRIC auth type
        // below needs.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        consentGiven()
        registerThisDevice(authType = Constants.BiometricType.BIOMETRIC.code)
        // The app key is made before enrollNewBiometric, so a key from before the new enrolment
        // exists when the launch leads to the change dialog.
        enrolAppKey()
        FakeAndroidKeyStore.enrollNewBiometric()
        launch()
        reach(R.id.biometricChangeDetectDialog)
        click(R.id.btn_email)
        reach(R.id.biometricOtpVerifyDialog)
        // The code the server sent to the person's mail address is typed into the verify dialog.
        type(R.id.edit_search, server.sentCodes("kim@example.com").last())
        click(R.id.btn_go_search)
        reach(R.id.reRegisterBiometricFragment)
        confirmPrompt()
        reach(R.id.reRegisterBiometricResultFragment)
        assertTrue(visibleTexts().contains("Biometrics re-registered"))
        click(R.id.btn_complete)
        reach(R.id.registeredMainFragment)
    }

    /** The app's biometric key as the registration's fingerprint scan made it. */
    private fun enrolAppKey() {
        // A bare FragmentActivity hosts the SDK's prompt, apart from the app's own activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // `code` stays null until a callback answers; a failure is stored negated so it cannot be
        // taken for the success value 0.
        var code: Int? = null
        GuardianSdk.getInstance().registerBiometric(host, object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(response: AuthBiometricResponse) { code = response.rtCode }
            override fun onFailed(error: ErrorResult) { code = -error.errorCode }
        })
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil { code != null }
        assertEquals(0, code)
    }
}
