/*
 * Implements BiometricRepository by forwarding each call, with the same FragmentActivity and
 * AuthBiometricCallback, to BiometricDataSource. No results are returned directly; every outcome
 * is reported through the callback, and the class keeps no state.
 */
package com.lantalix.guardian.authenticator.data.repository.remote

import androidx.fragment.app.FragmentActivity

import com.lantalix.guardian.authenticator.data.datasource.remote.BiometricDataSource
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.repository.BiometricRepository

class BiometricRepositoryImpl(private val dataSource: BiometricDataSource) : BiometricRepository {

    override fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        return dataSource.registerBiometric(fragmentActivity, callback)
    }

    override fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        return dataSource.authBiometric(fragmentActivity, callback)
    }

    override fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        return dataSource.authDeviceCredential(fragmentActivity, callback)
    }

    override fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        return dataSource.resetAuthBiometric(fragmentActivity, callback)
    }

    override fun hasNewBiometricEnrolled(callback: AuthBiometricCallback) {
        // This is the one call here that takes no FragmentActivity, and its answer also comes back
        // only through the callback.
        return dataSource.hasNewBiometricEnrolled(callback)
    }
}
