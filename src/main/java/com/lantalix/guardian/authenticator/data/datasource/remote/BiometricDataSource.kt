/*
 * Declares the biometric and device-credential operations the data layer exposes. Each one reports
 * its outcome through an AuthBiometricCallback rather than a return value, and all but
 * hasNewBiometricEnrolled need a FragmentActivity.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback

interface BiometricDataSource {
    fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun hasNewBiometricEnrolled(callback: AuthBiometricCallback)
}
