/*
 * A Parcelable holder for an OTP type, its data string and a sequence number. The fields are
 * written as two strings and then an int, the nested Creator reads them back in the same order,
 * and the companion CREATOR exposes that Creator to the framework.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class BiometricOtpArgument(
    var otpType: String = "",
    var otpData: String = "",
    var seq: Int = 0
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otpType)
        parcel.writeString(otpData)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BiometricOtpArgument> {
        override fun createFromParcel(parcel: Parcel): BiometricOtpArgument {
            // The !! relies on both string fields being non-null Kotlin Strings, so writeToParcel
            // never writes a null for them.
            return BiometricOtpArgument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BiometricOtpArgument?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricOtpArgument> = Creator()
    }
}
