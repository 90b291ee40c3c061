/*
 * Carries one required AuthArgument into the auth result screen through a Bundle under the key
 * "authArgument". toBundle writes it as Parcelable or Serializable, depending on which one
 * AuthArgument implements. fromBundle reads the same key back and throws IllegalArgumentException
 * when the key is missing or holds null. Both methods depend on that key string, so changing it in
 * only one of them breaks the round trip.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

data class RequestAuthResultFragmentArgs(
    val authArgument: AuthArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared type, not the instance. Parcelable is tried first, so a
        // type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
            // This branch is reached only when AuthArgument implements neither interface, and in
            // that case every call throws.
            throw UnsupportedOperationException(AuthArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAuthResultFragmentArgs {
            // Setting the class loader before reading lets the bundle rebuild AuthArgument with
            // this app's classes.
            bundle.classLoader = RequestAuthResultFragmentArgs::class.java.classLoader
            val __authArgument : AuthArgument?
            if (bundle.containsKey("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    __authArgument = bundle.get("authArgument") as AuthArgument?
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always carry a non-null value.
                if (__authArgument == null) {
                    throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            return RequestAuthResultFragmentArgs(__authArgument)
        }
    }
}
