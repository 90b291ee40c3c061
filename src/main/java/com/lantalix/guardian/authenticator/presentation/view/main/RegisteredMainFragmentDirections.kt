/*
 * Builds the navigation directions that leave the registered main screen, handed out only by the
 * companion factories because the constructor is private. Four actions carry no arguments, while
 * the request-auth action packs its AuthArgument into a Bundle when navigation asks for its
 * arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

import java.io.Serializable

class RegisteredMainFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal authArgument values compare equal.
   */
  private data class ActionRegisterMainToRequestAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_register_main_to_request_auth

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at runtime on AuthArgument's class. Parcelable is tried before
      // Serializable, and a class implementing neither makes getArguments throw instead of
      // returning a Bundle without the argument.
      if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
        // The destination has to read the argument under the same "authArgument" key.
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

  companion object {
    fun actionRegisterMainToRequestAuth(authArgument: AuthArgument): NavDirections =
        ActionRegisterMainToRequestAuth(authArgument)

    fun actionRegisterMainToViewOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_view_otp)

    fun actionRegisterMainToQrScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_qr_scan)

    fun actionRegisterMainToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_menu)

    fun actionRegisterToBiometricChangeDetectDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_to_biometric_change_detect_dialog)
  }
}
