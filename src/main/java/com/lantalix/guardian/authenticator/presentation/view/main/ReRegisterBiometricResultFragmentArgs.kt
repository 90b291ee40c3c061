/*
 * Holds the single required argument for the result screen and converts it to and from a Bundle
 * under the key "reBiometric". toBundle stores the value as Parcelable or Serializable, depending
 * on which interface ReBiometricArgument implements. fromBundle reads it back and throws when the
 * key is absent or the value is null. The fragment's navArgs delegate builds this class from the
 * fragment's arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import java.io.Serializable

data class ReRegisterBiometricResultFragmentArgs(
    val reBiometric: ReBiometricArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.putParcelable("reBiometric", this.reBiometric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.putSerializable("reBiometric", this.reBiometric as Serializable)
        } else {
            // A type implementing neither interface cannot be put in a Bundle, so the conversion
            // fails here.
            throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReRegisterBiometricResultFragmentArgs {
            // Uses this class's loader so the Bundle can rebuild the app's own argument class when
            // it unparcels the value.
            bundle.classLoader = ReRegisterBiometricResultFragmentArgs::class.java.classLoader
            val __reBiometric : ReBiometricArgument?
            if (bundle.containsKey("reBiometric")) {
                if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable and the Serializable case.
                    __reBiometric = bundle.get("reBiometric") as ReBiometricArgument?
                } else {
                    throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value; that is rejected separately from a
                // missing key.
                if (__reBiometric == null) {
                    throw IllegalArgumentException("Argument \"reBiometric\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reBiometric\" is missing and does not have an android:defaultValue")
            }
            return ReRegisterBiometricResultFragmentArgs(__reBiometric)
        }
    }
}
