/*
 * Builds the navigation action from the register-other screen to the biometric-choice screen and
 * passes the RegisterArgument under "registerUser". Callers get it only through the companion
 * factory as a NavDirections, and the navigation controller then reads getActionId and
 * getArguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and only the companion factory is
 * used.
 */
class RegisterOtherFragmentDirections private constructor() {
  private data class ActionRegisterOtherToRegisterBiometricChoice(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_register_other_to_register_biometric_choice

    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The same type check as in the argument classes runs here, so a type that implements both
        // interfaces is sent as Parcelable.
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
    /**
     * The concrete action class stays private, so callers see only the NavDirections interface.
     */
    fun actionRegisterOtherToRegisterBiometricChoice(registerUser: RegisterArgument): NavDirections
        = ActionRegisterOtherToRegisterBiometricChoice(registerUser)
  }
}
