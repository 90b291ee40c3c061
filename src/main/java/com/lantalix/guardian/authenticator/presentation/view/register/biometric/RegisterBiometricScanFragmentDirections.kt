/*
 * Builds the navigation action from the biometric scan screen to registration completion, with the
 * RegisterArgument placed in a Bundle under "registerUser". The private constructor and private
 * action class leave the companion factory as the only entry point. Callers get back a plain
 * NavDirections, whose action id and arguments the navigation controller reads when navigating.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterBiometricScanFragmentDirections private constructor() {
    private data class ActionRegisterBiometricScanToRegisterComplete(
        val registerUser: RegisterArgument
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_register_biometric_scan_to_register_complete

            override fun getArguments(): Bundle {
                val result = Bundle()
                // The same key and the same Parcelable-first rule as the scan screen's args class
                // are used here. A type with neither interface fails only when getArguments runs,
                // not when the action is created.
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
        fun actionRegisterBiometricScanToRegisterComplete(registerUser: RegisterArgument): NavDirections {
            return ActionRegisterBiometricScanToRegisterComplete(registerUser)
        }
    }
}
