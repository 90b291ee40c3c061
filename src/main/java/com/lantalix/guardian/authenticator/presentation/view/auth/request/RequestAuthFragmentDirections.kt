/*
 * Builds the navigation directions for leaving the request-auth screen, which a caller passes to a
 * NavController. The private constructor blocks instances, so the companion functions are the only
 * way in. Six of the eight actions only carry a destination id and send no arguments. The other
 * two wrap an AuthArgument in a Bundle under the key "authArgument", which the target screen reads
 * back under the same key.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

class RequestAuthFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal and share a hash code.
   */
  private data class ActionRequestAuthToBiometricAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    /**
     * This id must match an action declared on the request-auth destination in the navigation
     * graph, or navigating with it fails.
     */
    override fun getActionId(): Int = R.id.action_request_auth_to_biometric_auth

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends on how the AuthArgument class is declared, not on the instance.
      // Parcelable wins if the class implements both interfaces, and a class with neither makes
      // every call throw.
      if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
        result.putParcelable("authArgument", this.authArgument as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
        result.putSerializable("authArgument", this.authArgument as Serializable)
      } else {
        // The failure only shows up when the directions are used to navigate, not when they are
        // created.
        throw UnsupportedOperationException(AuthArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionRequestAuthToAuthResult(
    val authArgument: AuthArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_request_auth_to_auth_result

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // Builds the same "authArgument" Bundle as the biometric action; only the destination id
      // above differs.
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

  companion object {
    fun actionRequestAuthToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_splash)

    fun actionRequestAuthToBiometricAuth(authArgument: AuthArgument): NavDirections =
        ActionRequestAuthToBiometricAuth(authArgument)

    fun actionRequestAuthToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_registered_main)

    fun actionRequestAuthToAuthResult(authArgument: AuthArgument): NavDirections =
        ActionRequestAuthToAuthResult(authArgument)

    fun actionRequestAuthToMyInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_my_info)

    fun actionRequestAuthToCustomer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_customer)

    fun actionRequestAuthToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_auth_history)

    fun actionRequestAuthToViewOtpCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_view_otp_code)
  }
}
