/*
 * Builds the navigation action that leads from the biometric choice screen to registration
 * completion, with the RegisterArgument bundled under "registerUser". Both the class constructor
 * and the action type are private, so the companion factory is the only way to get an action. The
 * navigation controller uses getActionId to pick the destination and getArguments to get the
 * Bundle it passes on.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterBiometricChoiceFragmentDirections private constructor() {
    private data class ActionBiometricChoiceToRegisterComplete(
        val registerUser: RegisterArgument
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_biometric_choice_to_register_complete

            override fun getArguments(): Bundle {
                val result = Bundle()
                // A new Bundle is built on every call from the held argument. Parcelable is tried
                // before Serializable, and the choice depends only on the declared class.
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    result.putParcelable("registerUser", this.registerUser as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    result.putSerializable("registerUser", this.registerUser as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBiometricChoiceToRegisterComplete(registerUser: RegisterArgument): NavDirections {
            return ActionBiometricChoiceToRegisterComplete(registerUser)
        }
    }
}
