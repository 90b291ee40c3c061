/*
 * Builds the navigation requests that leave the user registration screen: one carries a
 * RegisterArgument to the OTP verification destination, and the other opens the country code
 * destination with no arguments. The constructor is private, so callers go through the companion
 * factories.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterUserFragmentDirections private constructor() {
  private data class ActionRegisterUserToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_register_user_to_verify_otp

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The RegisterArgument class is checked at run time. When it implements Parcelable it goes
      // into the Bundle as a Parcelable, otherwise as a Serializable, always under the key
      // "registerUser", which the destination must read back by that name.
      if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putParcelable("registerUser", this.registerUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putSerializable("registerUser", this.registerUser as Serializable)
      } else {
        throw UnsupportedOperationException(RegisterArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionRegisterUserToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterUserToVerifyOtp(registerUser)

    fun actionRegisterCountryCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_country_code)
  }
}
