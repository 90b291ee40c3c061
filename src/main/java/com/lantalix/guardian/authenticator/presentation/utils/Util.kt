/*
 * Presentation-layer helpers built as Kotlin extensions: coloured snackbars, a locale code,
 * guarded navigation, touch blocking, ViewModel coroutine launchers, dialog sizing as fractions of
 * the screen, UTC-to-local time formatting, and email and phone masking. Most extensions have a
 * plain top-level twin that takes the receiver as its first argument. The twin and the extension
 * would compile to the same static JVM signature, so each @JvmName gives one of them a distinct
 * name.
 */
package com.lantalix.guardian.authenticator.presentation.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

fun Context.showSnackBar(layout: ConstraintLayout, type: Constants.SnackBarTypes, message: String) {
    // As an expression, this when must cover every SnackBarTypes case, so a new type will not
    // compile until it gets a colour here.
    val backgroundColor: Int = when (type) {
        Constants.SnackBarTypes.Success -> ContextCompat.getColor(this, R.color.colorPrimary)
        Constants.SnackBarTypes.Warn -> ContextCompat.getColor(this, R.color.colorSecondaryButton)
        Constants.SnackBarTypes.Failed -> ContextCompat.getColor(this, R.color.colorFailed)
    }

    // A positive duration is read as milliseconds, so the bar stays about three seconds instead of
    // using LENGTH_SHORT or LENGTH_LONG.
    val snackbar = Snackbar.make(layout, message, 3000)
        .setTextColor(ContextCompat.getColor(this, R.color.white))
        .setBackgroundTint(backgroundColor).setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)


    // snackbar_text is the message view inside the Material snackbar layout; the !! throws if that
    // view is not found.
    snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar.show()


}

@JvmName("showSnackBarOf")
fun showSnackBar(context: Context, layout: ConstraintLayout, type: Constants.SnackBarTypes, message: String) =
    context.showSnackBar(layout, type, message)

fun Context.getLocalType(): String {
    // From API 24 the first entry of the locale list is used; older versions only expose the
    // single deprecated locale.
    val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        resources.configuration.locale
    }

    val countryCode = locale.country
    // Only the country is checked, not the language: English with country KR yields the KR code,
    // while Korean with no country yields EN.
    val language = when (countryCode) {
        "KR" -> Constants.LocaleTypes.KR.code
        else -> Constants.LocaleTypes.EN.code
    }
    return language
}

fun NavController.navigateSafe(navAction: NavDirections) {
    // Actions on the current destination are tried first, then global actions on the graph; if
    // neither has the id, nothing is navigated.
    val action = currentDestination?.getAction(navAction.actionId) ?: graph.getAction(navAction.actionId)

    action?.run {
        // Inside run, destinationId is the found action's target, so a repeated tap while already
        // on that screen does not push it twice.
        if (currentDestination == null || currentDestination!!.id != destinationId) {
            navigate(navAction.actionId, navAction.arguments, null, null)
        }
    }

}

@JvmName("navigateSafeOf")
fun navigateSafe(navController: NavController, navAction: NavDirections) = navController.navigateSafe(navAction)

fun FragmentActivity.setDisableScreenTouch(value: Boolean){
    Timber.d("setDisableScreenTouch value %s", value)
    // While set, the window ignores all touches, so every true call needs a matching false call or
    // the screen stays unresponsive.
    if (value) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    else{
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

@JvmName("setDisableScreenTouchOf")
fun setDisableScreenTouch(activity: FragmentActivity, value: Boolean) = activity.setDisableScreenTouch(value)

/**
 * viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is cleared; the
 * returned Job lets callers cancel or join.
 */
fun ViewModel.onMain(body: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
    body()
}

fun ViewModel.onIO(body: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
    body()
}

fun ViewModel.onDefault(body: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.Default) {
    body()
}

fun Context.dialogFragmentWidth(dialogFragment: DialogFragment, width: Float){
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val deviceWidth: Int
    // Below API 30 the deprecated display size is used; it can omit system decorations that
    // currentWindowMetrics bounds include, so the two branches may give slightly different widths.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        deviceWidth = size.x
        // Only the width changes: 1080 px × 0.9 = 972 px, and the current height is kept. If the
        // dialog or window is still null, the safe calls skip the whole call.
        dialogFragment.dialog?.window?.setLayout((deviceWidth * width).toInt(), dialogFragment.dialog?.window?.attributes!!.height)

    }
    else {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        deviceWidth = bounds.width()
        dialogFragment.dialog?.window?.setLayout((deviceWidth * width).toInt(), dialogFragment.dialog?.window?.attributes!!.height)
    }
}

@JvmName("dialogFragmentWidthOf")
fun dialogFragmentWidth(context: Context, dialogFragment: DialogFragment, width: Float) =
    context.dialogFragmentWidth(dialogFragment, width)

fun Context.dialogFragmentResize(dialogFragment: DialogFragment, width: Float, height: Float){
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val deviceWidth: Int
    val deviceHeight: Int
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        deviceWidth = size.x
        deviceHeight = size.y
        // Both sides scale: on a 1080×2400 screen, 0.9 and 0.5 give 972×1200, and toInt truncates
        // any fraction.
        dialogFragment.dialog?.window?.setLayout((deviceWidth * width).toInt(), (deviceHeight * height).toInt())
    }
    else {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        deviceWidth = bounds.width()
        deviceHeight = bounds.height()
        dialogFragment.dialog?.window?.setLayout((deviceWidth * width).toInt(), (deviceHeight * height).toInt())
    }
}

@JvmName("dialogFragmentResizeOf")
fun dialogFragmentResize(context: Context, dialogFragment: DialogFragment, width: Float, height: Float) =
    context.dialogFragmentResize(dialogFragment, width, height)

/**
 * Does the same as dialogFragmentResize, but on an AlertDialog's own window; it has no effect
 * until that window exists.
 */
fun Context.alertDialogResize(alertDialog: AlertDialog, width: Float, height: Float){
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val deviceWidth: Int
    val deviceHeight: Int
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        deviceWidth = size.x
        deviceHeight = size.y
        alertDialog.window?.setLayout((deviceWidth * width).toInt(), (deviceHeight * height).toInt())
    }
    else {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        deviceWidth = bounds.width()
        deviceHeight = bounds.height()
        alertDialog.window?.setLayout((deviceWidth * width).toInt(), (deviceHeight * height).toInt())
    }
}

/**
 * The string is parsed as UTC, then reformatted in the device zone, so 00:30:00 UTC shows as
 * 09:30:00 in a UTC+9 zone; input in another pattern throws ParseException.
 */
fun String.utcDateToLocaleDate(): String {
    val formatter = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
    formatter.timeZone = java.util.TimeZone.getTimeZone("UTC")
    val date = formatter.parse(this)
    formatter.timeZone = java.util.TimeZone.getTimeZone(java.util.TimeZone.getDefault().id)
    return formatter.format(date)
}

@JvmName("utcDateToLocaleDateOf")
fun utcDateToLocaleDate(date: String): String = date.utcDateToLocaleDate()

fun convertEmailMasking(email: String): String {
    val regex = if (email.indexOf("@") > 2) Regex("^([^@]{2})([^@]+)([^@]{0}@)([^@]{4})")
    else Regex("^([^@])([^@])([^@]{0}@)([^@]{4})")
    return regex.replace(email) {
        it.groupValues[1] + "*".repeat(it.groupValues[2].length) + it.groupValues[3] + "*".repeat(
            it.groupValues[4].length
        )
    }
}

@JvmName("convertEmailMaskingOf")
fun String.convertEmailMasking(): String = convertEmailMasking(this)

fun convertPhoneNumberMasking(phoneNumber: String): String{
    // The greedy second group takes the rest of the string, so the first five characters stay:
    // "01012345678" becomes "01012******", and five or fewer characters stay unchanged.
    val regex = Regex("([^@]{5})([^@]+)")
    return regex.replace(phoneNumber){
        it.groupValues[1] + "*".repeat(it.groupValues[2].length)
    }
}

@JvmName("convertPhoneNumberMaskingOf")
fun String.convertPhoneNumberMasking(): String = convertPhoneNumberMasking(this)
