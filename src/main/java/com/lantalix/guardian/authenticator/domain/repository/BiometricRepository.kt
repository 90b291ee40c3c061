/*
 * All but hasNewBiometricEnrolled take a FragmentActivity, and all five share
 * AuthBiometricCallback. Every result, whether registering, checking, resetting or detecting a new
 * enrolment, arrives as an AuthBiometric or an AuthFailed.
 */
package com.lantalix.guardian.authenticator.domain.repository

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback

/**
 * Biometric and device-credential checks through the SDK; every outcome arrives by callback.
 */
interface BiometricRepository {
    fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun hasNewBiometricEnrolled(callback: AuthBiometricCallback)
}
