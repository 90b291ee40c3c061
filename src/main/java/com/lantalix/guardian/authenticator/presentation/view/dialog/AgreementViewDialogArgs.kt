/*
 * Carries the required agreementType string into the dialog, writing it to a Bundle under the key
 * "agreementType" and rebuilding it from one.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.os.Bundle

import androidx.navigation.NavArgs

data class AgreementViewDialogArgs(
    val agreementType: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("agreementType", this.agreementType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreementViewDialogArgs {
            bundle.setClassLoader(AgreementViewDialogArgs::class.java.classLoader)
            val __agreementType : String?
            if (bundle.containsKey("agreementType")) {
                __agreementType = bundle.getString("agreementType")
                if (__agreementType == null) {
                    throw IllegalArgumentException("Argument \"agreementType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agreementType\" is missing and does not have an android:defaultValue")
            }
            return AgreementViewDialogArgs(__agreementType)
        }
    }

}
