/*
 * Holds the registration argument that the biometric scan screen receives through navigation,
 * stored in a Bundle under "registerUser". toBundle chooses Parcelable or Serializable storage
 * from the interfaces RegisterArgument implements. fromBundle rebuilds the args object, and it
 * throws IllegalArgumentException for a missing key or a null value and
 * UnsupportedOperationException when the type supports neither form. The key string is shared by
 * both directions and must stay the same in each.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterBiometricScanFragmentArgs(
    val registerUser: RegisterArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared type. For example, if RegisterArgument
        // implements Parcelable, every call stores it with putParcelable and never reaches the
        // Serializable check.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterBiometricScanFragmentArgs {
            // The loader is assigned before get so that custom classes inside the Bundle resolve
            // against this app's classes.
            bundle.classLoader = RegisterBiometricScanFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("registerUser")) {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegisterArgument::class.java
                )
            ) {
                throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The unchecked nullable cast accepts either stored form. The non-null requirement
                // is then enforced explicitly below.
                val registerUser = bundle.get("registerUser") as RegisterArgument?
                return if (registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                } else {
                    RegisterBiometricScanFragmentArgs(registerUser)
                }
            }
        }
    }
}
