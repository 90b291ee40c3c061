/*
 * Parcels a site link's client key, linked and verify flags, and site token so it can be passed
 * between Android components. writeToParcel and the Creator must keep the same slot order: string,
 * int, int, string.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class SiteLinkArgument(
    var clientKey: String = "",
    var linked: Boolean = false,
    var isVerify: Boolean = false,
    var siteToken: String = ""
): Parcelable {

    class Creator : Parcelable.Creator<SiteLinkArgument> {
        override fun createFromParcel(source: Parcel): SiteLinkArgument {
            // Each boolean is read back as true for any nonzero int, matching the 1 or 0 that
            // writeToParcel stores.
            return SiteLinkArgument(
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SiteLinkArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteLinkArgument> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientKey)
        parcel.writeInt(if (linked) 1 else 0)
        parcel.writeInt(if (isVerify) 1 else 0)
        parcel.writeString(siteToken)
    }
}
