/*
 * Converts the single required navigation argument `siteLink` between an Android `Bundle` and a
 * typed value, always under the same key. `toBundle` checks at runtime whether `SiteLinkArgument`
 * is `Parcelable` or `Serializable` and stores it accordingly. `fromBundle` reads that key back
 * and throws when the key is absent, the value is null, or the type supports neither form.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import java.io.Serializable

data class SiteAccountFragmentArgs(
        val siteLink: SiteLinkArgument
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is checked first, so a type implementing both interfaces is stored as
        // `Parcelable`.
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
            result.putParcelable("siteLink", this.siteLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
            result.putSerializable("siteLink", this.siteLink as Serializable)
        } else {
            throw UnsupportedOperationException(SiteLinkArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SiteAccountFragmentArgs {
            // Setting the class loader lets the bundle unmarshal `SiteLinkArgument`, which is an
            // app class rather than a framework one.
            bundle.classLoader = SiteAccountFragmentArgs::class.java.classLoader
            if (bundle.containsKey("siteLink")) {
                if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) || Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
                    // Casting to the nullable type lets a stored null reach the explicit check
                    // below instead of failing inside the cast.
                    val siteLink = bundle.get("siteLink") as SiteLinkArgument?
                    if (siteLink == null) {
                        throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value.")
                    } else {
                        return SiteAccountFragmentArgs(siteLink)
                    }
                } else {
                    throw UnsupportedOperationException(SiteLinkArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
