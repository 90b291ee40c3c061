/*
 * Builds the navigation action from the re-registration screen to the result screen, packing a
 * ReBiometricArgument into a Bundle under the key "reBiometric". The private constructor and
 * private data class leave the companion factory as the only way to create the directions.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import java.io.Serializable

class ReRegisterBiometricFragmentDirections private constructor() {
    private data class ActionReBiometricToResult(
        val reBiometric: ReBiometricArgument,
    ) : NavDirections {
        /**
         * This id must match the action declared in the navigation graph, or navigate fails.
         */
        override fun getActionId(): Int = R.id.action_re_biometric_to_result

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
                result.putParcelable("reBiometric", this.reBiometric as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
                result.putSerializable("reBiometric", this.reBiometric as Serializable)
            } else {
                // This is reached only when the Bundle is requested, not when the directions
                // object is created.
                throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionReBiometricToResult(reBiometric: ReBiometricArgument): NavDirections =
                ActionReBiometricToResult(reBiometric)
    }
}
