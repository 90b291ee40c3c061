/*
 * Exercises the menu's screens from a registered device: my info, auth history paging, auth level,
 * customer centre and help, deregistration and site linking. atMenu registers, runs an optional
 * setup step, launches, records each later navigation destination in `visited`, passes the main
 * screen's prompt and opens the menu; signedInAt then opens a screen from it. Checks read the
 * app's stored state through Koin use cases and the server's state through GuardianSdk, and many
 * poll with waitUntil because server replies arrive off the main thread.
 */
package com.lantalix.guardian.authenticator

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.GuardianLibrary.response.MeResponse
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The menu's jobs, from the main screen on, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest : AppRun() {
    /**
     * Destination ids in the order they are reached; the tests use it to tell whether the app's
     * own login screen was passed through.
     */
    private val visited = mutableListOf<Int>()

    /** A registered device at its main screen (the person confirms their device lock), then the menu. */
    private fun atMenu(beforeLaunch: () -> Unit = {}) {
        consentGiven()
        registerThisDevice()
        // Runs after registration and before the activity starts, so server data made here already
        // exists when the first screen loads.
        beforeLaunch()
        launch()
        navController.addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        reach(R.id.registeredMainFragment)
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        click(R.id.img_menu)
        reach(R.id.menuFragment)
    }

    /** Opens [screen] from the menu's [button]; without a token the app's own APP login gets one first. */
    private fun signedInAt(button: Int, screen: Int, beforeLaunch: () -> Unit = {}) {
        atMenu(beforeLaunch)
        click(button)
        // The longer wait covers the app login that may run before the screen opens.
        reach(screen, 20_000)
    }

    private fun token() = get<GetAuthTokenUseCase>(GetAuthTokenUseCase::class.java)()

    private fun sees(text: String) = waitUntil { visibleTexts().any { it.contains(text) } }

    private fun string(id: Int) = app.getString(id)

    private fun toast(id: Int) = waitUntil { ShadowToast.getTextOfLatestToast() == string(id) }

    /** The row of the shown list whose title is [name]. */
    private fun row(name: String): View {
        val list = view(R.id.recyclerView) as RecyclerView
        // Only attached children are searched, so the row must be on screen; `first` throws when
        // no row has the title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_title)!!.text == name }
    }

    private fun rowButton(name: String) = row(name).findViewById<TextView>(R.id.btn_connect)!!

    /** The user's auth type as the server keeps it. */
    private fun serverAuthType(): String? {
        // "-" means no answer yet, while null means the call failed or returned no type, so
        // polling on "-" tells the two apart.
        var type: String? = "-"
        GuardianSdk.getInstance().me(object : GuardianResponseCallback<MeResponse> {
            override fun onSuccess(response: MeResponse?) { type = response?.data?.authType }
            override fun onFailed(error: ErrorResult?) { type = null }
        })
        waitUntil { type != "-" }
        return type
    }

    @Test
    fun menuSendsTokenlessJobsThroughTheAppLogin() {
        signedInAt(R.id.btn_my_info, R.id.myInfoFragment)
        // The first visit goes through requestAuthFragment to get a token; after `visited.clear()`
        // the second visit must not, since the token is kept.
        assertTrue(visited.contains(R.id.requestAuthFragment))
        assertTrue(token().isNotEmpty())
        navController.popBackStack()
        idle()
        visited.clear()
        click(R.id.btn_auth_history)
        reach(R.id.authHistoryFragment)
        assertFalse(visited.contains(R.id.requestAuthFragment))
        navController.popBackStack()
        idle()
        click(R.id.btn_customer)
        reach(R.id.customerFragment)
    }

    @Test
    fun authHistoryPagesNewestFirst() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul")) // dates show 9 hours past the server's UTC
        try {
            pageThroughTheHistory()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun pageThroughTheHistory() {
        signedInAt(R.id.btn_auth_history, R.id.authHistoryFragment) {
            // The demo-mail login is made first, so it is the oldest entry and appears only on the
            // second page.
            server.cancelLogin(server.startLogin("kim01", "demo-mail", false))
            repeat(10) { server.cancelLogin(server.startLogin("kim01", "demo-shop", false)) }
        }
        val list = view(R.id.recyclerView) as RecyclerView
        waitUntil { list.adapter!!.itemCount == 11 } // ten rows and the loading row
        sees(string(R.string.auth_success)) // the app login just made is the newest
        val newestDate = dateOfRow(list, 0)
        assertTrue(visibleTexts().contains(string(R.string.auth_cancel)))
        assertFalse(visibleTexts().contains("Demo Mail"))
        // Scrolling to the loading row asks for the next page; the count then grows from 11 to 13.
        list.scrollToPosition(10)
        idle()
        waitUntil { list.adapter!!.itemCount == 13 }
        list.scrollToPosition(11)
        sees("Demo Mail")
        list.scrollToPosition(0) // the newest row is bound again
        idle()
        // The newest row's date must read the same after being bound again as when it was first
        // shown.
        assertEquals(newestDate, dateOfRow(list, 0))
    }

    private fun dateOfRow(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.auth_result_date)!!.text.toString()

    @Test
    fun myInfoShowsTheUserAndIssuesTheTotpKeyOnce() {
        signedInAt(R.id.btn_my_info, R.id.myInfoFragment)
        assertTrue(visibleTexts().containsAll(listOf("kim01", "Kim")))
        assertTrue((view(R.id.date_data_text) as TextView).text.isNotBlank())
        // The key saved at registration is still stored, so the first press must report that a key
        // already exists.
        click(R.id.btn_totp_issued)
        sees(string(R.string.message_totp_key_not_empty))
        // Clearing the stored key lets the next press fetch and save a new one.
        get<SaveTotpSecretKeyUseCase>(SaveTotpSecretKeyUseCase::class.java)("")
        click(R.id.btn_totp_issued)
        sees(string(R.string.message_totp_key_issued_success))
        assertTrue(get<GetTotpSecretKeyUseCase>(GetTotpSecretKeyUseCase::class.java)().isNotEmpty())

        // The key can't be fetched while the server is out of reach: the screen says so.
        get<SaveTotpSecretKeyUseCase>(SaveTotpSecretKeyUseCase::class.java)("")
        server.stop()
        click(R.id.btn_totp_issued)
        sees(string(R.string.message_unknown_error))
    }

    @Test
    fun authLevelChangesOnTheServerAndTheSavedUser() {
        val passcode = Constants.BiometricType.PASSWORD_PATTERN.code
        signedInAt(R.id.btn_my_info, R.id.myInfoFragment)
        // Picking "normal" and leaving by either cancel or back must change nothing, checked both
        // locally and on the server below.
        for (leave in listOf(R.id.btn_cancel, R.id.back)) {
            click(R.id.btn_auth_level)
            reach(R.id.authLevelFragment)
            click(R.id.normal)
            click(leave)
            reach(R.id.myInfoFragment)
        }
        assertEquals(passcode, get<GetUserUseCase>(GetUserUseCase::class.java)().authType)
        // The server's auth type comes back as a string, so it is compared with the code's string
        // form.
        assertEquals("$passcode", serverAuthType())
        click(R.id.btn_auth_level)
        click(R.id.biometrics)
        click(R.id.btn_change)
        reach(R.id.myInfoFragment)
        sees(string(R.string.message_auth_type_change_success))
        assertEquals(Constants.BiometricType.BIOMETRIC.code, get<GetUserUseCase>(GetUserUseCase::class.java)().authType)
        assertEquals("${Constants.BiometricType.BIOMETRIC.code}", serverAuthType())
    }

    @Test
    fun customerCenterShowsVersionMailAndHelp() {
        atMenu()
        click(R.id.btn_customer)
        reach(R.id.customerFragment)
        sees("v1.0.38")
        click(R.id.btn_email)
        // The started intent carries the mail intent in its EXTRA_INTENT extra, which is unwrapped
        // here.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        click(R.id.btn_ask)
        reach(R.id.helpFragment)
        val topics = mapOf(
            R.id.layout_notification to R.string.notification_content, R.id.layout_smartphone to R.string.smartphone_content,
            R.id.layout_lost to R.string.lost_content, R.id.layout_icon to R.string.icon_content,
            R.id.layout_auth_level to R.string.auth_level_content, R.id.layout_mistake to R.string.mistake_content
        )
        // Each help topic must open a dialog showing its own content string.
        for ((topic, content) in topics) {
            click(topic)
            assertEquals(string(content), (view(R.id.content_text_dialog) as TextView).text.toString())
        }
    }

    @Test
    fun deregisterAsksThenUnregistersAndStartsOver() {
        signedInAt(R.id.btn_my_info, R.id.myInfoFragment)
        click(R.id.btn_device)
        reach(R.id.deregisterFragment)
        click(R.id.btn_deregister)
        reach(R.id.deregisterDialogFragment)
        click(R.id.btn_cancel)
        reach(R.id.deregisterFragment)
        // Cancelling in the dialog must leave the token in place.
        assertTrue(token().isNotEmpty())
        click(R.id.btn_deregister)
        reach(R.id.deregisterDialogFragment)
        click(R.id.btn_go_search)
        reach(R.id.unregisteredFragment, 20_000)
        // Deregistering must clear the token to an empty string and the stored biometric flag.
        assertEquals("", token())
        assertFalse(get<HasBiometricAuthUseCase>(HasBiometricAuthUseCase::class.java)())
    }

    @Test
    fun linkedSitesListSearchLinkAndUnlink() {
        signedInAt(R.id.btn_my_info, R.id.myInfoFragment)
        click(R.id.btn_website_link)
        reach(R.id.siteLinkListFragment)
        sees("Demo Bank")
        assertEquals(string(R.string.linked), rowButton("Demo Shop").text)
        // search: an empty name and a name no site has each say so; a match narrows the list
        click(R.id.btn_search)
        // The search field is empty on this first press, which brings up the empty-name message.
        click(R.id.btn_go_search)
        sees(string(R.string.site_link_name_text_empty))
        type(R.id.edit_search, "nothing")
        click(R.id.btn_go_search)
        sees(string(R.string.site_link_search_not_data))
        type(R.id.edit_search, "shop")
        click(R.id.btn_go_search)
        waitUntil { !visibleTexts().contains("Demo Bank") }
        // a site without an account check links through the dialog; the list reloads
        rowButton("Demo Shop").performClick().also { idle() }
        reach(R.id.siteLinkDialog)
        click(R.id.btn_linked)
        reach(R.id.siteLinkListFragment)
        waitUntil { rowButton("Demo Shop").text == string(R.string.connected) }
        // a site with an account check goes through the account screen
        rowButton("Demo Bank").performClick().also { idle() }
        reach(R.id.siteAccountFragment)
        // The account screen's checks are met in order: empty id, empty password, wrong password,
        // then the right one.
        click(R.id.btn_credential)
        toast(R.string.message_empty_id)
        type(R.id.edit_user_id, "bank-user")
        click(R.id.btn_credential)
        toast(R.string.message_empty_password)
        type(R.id.edit_password, "wrong")
        click(R.id.btn_credential)
        toast(R.string.message_linked_info_failed)
        type(R.id.edit_password, "bank-pass")
        click(R.id.btn_credential)
        reach(R.id.siteLinkListFragment)
        waitUntil { rowButton("Demo Bank").text == string(R.string.connected) }
        // unlinking through the dialog
        rowButton("Demo Shop").performClick().also { idle() }
        reach(R.id.siteLinkDialog)
        click(R.id.btn_linked)
        toast(R.string.message_site_unlink_success)
        waitUntil { rowButton("Demo Shop").text == string(R.string.linked) }
    }
}
