/*
 * Receives Firebase push messages and token updates for the authenticator. Each incoming message
 * is first handed to PushObserverService and to the Guardian SDK. Messages whose target is the
 * request type also produce a high-priority notification that deep-links to the request screen
 * with an AuthArgument. New tokens are compared against the stored one and, when new or different,
 * saved locally before being registered with the SDK.
 */
package com.lantalix.guardian.authenticator.presentation.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.GuardianLibrary.response.TokenResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.observer.PushObserverService
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import timber.log.Timber

class AuthFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved lazily through Koin, so the first access happens inside onNewToken.
     */
    private val compareFcmTokenUseCase : CompareFcmTokenUseCase by inject()
    private val saveFcmTokenUseCase : SaveFcmTokenUseCase by inject()
    private val getFcmTokenUseCase : GetFcmTokenUseCase by inject()

    companion object {
        // The channel with this id is created once, on the first request notification on API 26
        // and above, and reused afterwards.
        private var CHANNEL_ID = "lantalix_default_channel"
        private var CHANNEL_NAME = "SAMPLEVENDOR NOTIFICATION"
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            val pushData = remoteMessage.data
            // Observers and the SDK receive every message, before the target check, so non-request
            // pushes still reach them.
            PushObserverService.notifyObservers(pushData)

            GuardianSdk.getInstance().responsePushMessage(remoteMessage.data)

            // Any other target value, or a missing one, ends handling here without a notification.
            if (remoteMessage.data["target"] == Constants.PushTypes.REQUEST.code) {
                val manager = NotificationManagerCompat.from(applicationContext)
                val builder = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        // The existence check keeps the channel from being rebuilt on every
                        // request.
                        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                            manager.createNotificationChannel(getNotificationChannel())
                        }
                        NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                    }
                    else -> NotificationCompat.Builder(applicationContext)
                }

                // The %CLIENT% placeholder in the title is replaced with clientName; a missing
                // clientName or client_key throws before the notification is built. For example,
                // clientName "Acme" turns "%CLIENT% login" into "Acme login". Priority is assigned
                // as a property at the end of the chain, so it applies to the same builder.
                builder
                    .setContentTitle(applicationContext.getString(R.string.request_login_title).replace("%CLIENT%", remoteMessage.data["clientName"]!!))
                    .setContentText(applicationContext.getString(R.string.request_login))
                    .setSmallIcon(R.drawable.img_notification)
                    .setAutoCancel(true)
                    .setContentIntent(
                        NavDeepLinkBuilder(applicationContext)
                            .setGraph(R.navigation.nav_graph)
                            .setDestination(R.id.requestAuthFragment)
                            .setArguments(
                                bundleOf(
                                    "authArgument" to getAuthArgument(remoteMessage)
                                )
                            )
                            .createPendingIntent()
                    )
                    .setColor(applicationContext.getColor(R.color.colorPrimary))
                    .setColorized(true)
                    .priority = NotificationCompat.PRIORITY_HIGH

                // The fixed id 1 makes a newer request replace any request notification still on
                // screen.
                manager.notify(1, builder.build())
            }
        }catch (e : Exception){
            // Every failure, including missing keys, is only printed, so that message produces no
            // notification.
            e.printStackTrace()
        }
    }

    /**
     * High importance with lights and vibration. The pattern alternates off and on durations in
     * milliseconds, starting with a 100 ms delay.
     */
    private fun getNotificationChannel(): NotificationChannel {
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.BLUE
            vibrationPattern = longArrayOf(100, 200, 100, 200)
        }
    }

    /**
     * Only the presence of the isOtpAuth key picks OTP, not its value, so "isOtpAuth"="false"
     * still yields OTP. The default set first is always overwritten.
     */
    private fun getAuthArgument(remoteMessage: RemoteMessage): AuthArgument {
        val authArgument = AuthArgument()
        authArgument.loginType = Constants.LoginTypes.NORMAL

        if (!remoteMessage.data.containsKey("isOtpAuth")) {
            authArgument.loginType = Constants.LoginTypes.NORMAL
        } else {
            authArgument.loginType = Constants.LoginTypes.OTP
        }
        authArgument.clientKey = remoteMessage.data["client_key"]!!
        // Foreground state is captured when the message arrives, not when the notification is
        // tapped.
        authArgument.isForeground = GuardianApplication.INSTANCE.isForeground()

        return authArgument
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        isPrefFcmToken(token)
    }

    /**
     * An empty stored token, or one the comparison reports as different, leads to a save and
     * registration. An equal token does nothing. For example, a stored "" with a new "abc" saves
     * "abc" and registers it.
     */
    private fun isPrefFcmToken(newToken : String) {
        val preToken = getFcmTokenUseCase.invoke()
        if(preToken.isEmpty()) {
            Timber.d("isPrefFcmToken %s", "true")
            saveFcmTokenUseCase.invoke(newToken)
            updateFcmToken(newToken)
        } else {
            Timber.d("isPrefFcmToken %s", "false")
            val isEqualsToken = compareFcmTokenUseCase.invoke(newToken)
            if(!isEqualsToken) {
                saveFcmTokenUseCase.invoke(newToken)
                updateFcmToken(newToken)
            }
        }
    }

    private fun updateFcmToken(newToken : String) {
        GuardianSdk.getInstance().registerPushToken(newToken, object : GuardianResponseCallback<TokenResponse> {
            // The token was already saved locally before this call; a failure clears that copy, so
            // the next start or new token registers it again.
            override fun onSuccess(result: TokenResponse?) {
                // Success only logs the response code; the saved token stays as it is.
                if (result != null) {
                    Timber.d("onNewToken registerPushToken rtCode : %s", result.rtCode)
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                saveFcmTokenUseCase.invoke("")
                if (errorResult != null) {
                    Timber.d("onNewToken registerPushToken rtCode : %s", errorResult.errorCode)
                }
            }

        })
    }
}
