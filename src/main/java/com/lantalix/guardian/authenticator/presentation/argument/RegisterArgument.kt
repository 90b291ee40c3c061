/*
 * Carries registration details (contact data, tokens, keys, auth type, sequence, registration mode
 * and biometric status) between Android components by flattening them into a Parcel. writeToParcel
 * writes the twelve fields in a fixed order, and the nested Creator, exposed as CREATOR, reads
 * them back in that same order. Adding or reordering a field therefore means changing both sides
 * together. Enums travel as their names and the boolean travels as an int.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants

data class RegisterArgument(
    var otpType: String = "",
    var email: String = "",
    var phoneNumber: String = "",
    var disposeToken: String = "",
    var userKey: String = "",
    var name: String = "",
    var authType: Int = 0,
    var seq: Int = 0,
    var secretKey: String = "",
    var registerType: Constants.RegisterType = Constants.RegisterType.DEVICE,
    var supportBiometric: Boolean = true,
    var isBiometric: ResultCode.Local = ResultCode.Local.BIOMETRIC_SUCCESS,
): Parcelable {

    class Creator : Parcelable.Creator<RegisterArgument> {

        override fun createFromParcel(source: Parcel): RegisterArgument {
            // Reads strictly in write order. The !! throws if a string slot holds null, and
            // valueOf throws IllegalArgumentException if a stored enum name is not a constant of
            // that enum.
            return RegisterArgument(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                Constants.RegisterType.valueOf(source.readString()!!),
                source.readInt() != 0,
                ResultCode.Local.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RegisterArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterArgument> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otpType)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(disposeToken)
        parcel.writeString(userKey)
        parcel.writeString(name)
        parcel.writeInt(authType)
        parcel.writeInt(seq)
        parcel.writeString(secretKey)
        parcel.writeString(registerType.name)
        // The boolean is stored as 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if (supportBiometric) 1 else 0)
        parcel.writeString(isBiometric.name)
    }
}
