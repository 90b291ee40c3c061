/*
 * Carries the result and context of an authentication step between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, with booleans as 1 or 0 and
 * enums by constant name. The nested Creator reads them back in that same order to rebuild the
 * object, and the companion CREATOR exposes that Creator to the framework. A field that is added
 * or moved must change at the same position in both methods.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

import com.lantalix.guardian.authenticator.domain.constants.Constants

data class AuthArgument(
    var loginResult: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = "",
    var clientKey: String = "",
    var qrId: String = "",
    var isOtpAuth: Boolean = false,
    var isForeground: Boolean = true,
    var forceMfa: Boolean = false,
    var loginType: Constants.LoginTypes = Constants.LoginTypes.QR,
    var isRedirectAction: Boolean = false,
    var redirectAction: Constants.RedirectActionTypes = Constants.RedirectActionTypes.AuthHistory
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loginResult) 1 else 0)
        parcel.writeInt(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(clientKey)
        parcel.writeString(qrId)
        parcel.writeInt(if (isOtpAuth) 1 else 0)
        parcel.writeInt(if (isForeground) 1 else 0)
        parcel.writeInt(if (forceMfa) 1 else 0)
        // The enum is stored by constant name, so a renamed LoginTypes constant makes valueOf
        // throw when an older parcel is read back.
        parcel.writeString(loginType.name)
        parcel.writeInt(if (isRedirectAction) 1 else 0)
        parcel.writeString(redirectAction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AuthArgument> {
        override fun createFromParcel(parcel: Parcel): AuthArgument {
            // Arguments must follow the write order exactly, and any non-zero int reads back as
            // true.
            return AuthArgument(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Constants.LoginTypes.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                Constants.RedirectActionTypes.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AuthArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthArgument> = Creator()
    }
}
