/*
 * A Parcelable result made of a success flag stored as 1 or 0, an error code and an error message.
 * The fields are written in that order and rebuilt by the nested Creator, which reads the same
 * sequence.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class ReBiometricArgument(
    var result: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeInt(errorCode)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReBiometricArgument> {
        override fun createFromParcel(parcel: Parcel): ReBiometricArgument {
            return ReBiometricArgument(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReBiometricArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReBiometricArgument> = Creator()
    }
}
