/*
 * Builds the navigation directions that leave the device-registration screen. One direction
 * carries a RegisterArgument to the OTP verification destination under the key "registerUser". The
 * other opens the country-code picker with no arguments. The private constructor leaves the
 * companion factories as the only entry point, and each factory returns a NavDirections.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterDeviceFragmentDirections private constructor() {
  private data class ActionRegisterDeviceToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_register_device_to_verify_otp

      override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class RegisterArgument, not on the runtime value.
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          // This fails only when getArguments is called, not when the directions object is built.
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The data class gives equality by value, so two directions with equal arguments compare
     * equal.
     */
    fun actionRegisterDeviceToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterDeviceToVerifyOtp(registerUser)

    fun actionRegisterDeviceToCountryCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_device_to_country_code)
  }
}
