/*
 * Supplies the navigation actions that lead away from the biometric request screen, each as a
 * NavDirections a navigation controller can follow. Five of them carry only an action id. The
 * auth-result action also carries an AuthArgument, packed under the "authArgument" key with the
 * same Parcelable-then-Serializable choice used by RequestBiometricAuthFragmentArgs.toBundle, so
 * the receiving side must read that key.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class RequestBiometricAuthFragmentDirections private constructor() {
  companion object {
    fun actionRequestBiometricToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_splash)

    fun actionRequestBiometricToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_registered_main)

    fun actionRequestBiometricToAuthResult(authArgument: AuthArgument): NavDirections =
        ActionRequestBiometricToAuthResult(authArgument)

    fun actionRequestBiometricToViewOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_view_otp)

    fun actionRequestBiometricToMyInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_my_info)

    fun actionRequestBiometricToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_auth_history)
  }

  /**
   * Being a private data class, it is reached only through actionRequestBiometricToAuthResult, and
   * two instances with equal arguments compare equal.
   */
  private data class ActionRequestBiometricToAuthResult(
    val authArgument: AuthArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_request_biometric_to_auth_result

    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
