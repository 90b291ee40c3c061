/*
 * Adapts the GuardianSdk singleton's biometric and device-credential calls to the app's
 * AuthBiometricCallback. Every method follows one shape: it fetches the SDK instance, calls the
 * matching SDK operation with an anonymous GuardianResponseCallback, and forwards whatever the SDK
 * reports after translating it. Success responses go through BiometricMapper and ErrorResult goes
 * through AuthMapper. No method returns a value, so the caller's callback, captured by each
 * anonymous object, is the only way results get back.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import androidx.fragment.app.FragmentActivity
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.guardian.authenticator.data.mapper.AuthMapper
import com.lantalix.guardian.authenticator.data.mapper.BiometricMapper
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback

/**
 * Holds no fields; each call builds its own anonymous SDK callback that closes over the caller's
 * AuthBiometricCallback, so concurrent calls do not share any state here.
 */
class BiometricDataSourceImpl: BiometricDataSource {

    override fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        GuardianSdk.getInstance().registerBiometric(fragmentActivity, object :
            GuardianResponseCallback<AuthBiometricResponse> {

            // Success and failure arrive as different SDK types and are translated by different
            // mappers: the response by BiometricMapper, the ErrorResult by AuthMapper. The caller
            // only ever sees the domain types.
            override fun onSuccess(result: AuthBiometricResponse) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    /**
     * The method names here do not match the SDK one to one: authBiometric calls
     * authenticateBiometric and resetAuthBiometric calls resetBiometricChange, so search the SDK
     * by the names used inside each body.
     */
    override fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        GuardianSdk.getInstance().authenticateBiometric(fragmentActivity, object :
            GuardianResponseCallback<AuthBiometricResponse> {

            override fun onSuccess(result: AuthBiometricResponse) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        GuardianSdk.getInstance().authDeviceCredential(fragmentActivity, object :
            GuardianResponseCallback<AuthBiometricResponse> {

            override fun onSuccess(result: AuthBiometricResponse) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        // The SDK's resetBiometricChange returns the same AuthBiometricResponse type, so it reuses
        // the same mappers as the prompting calls.
        GuardianSdk.getInstance().resetBiometricChange(fragmentActivity, object :
            GuardianResponseCallback<AuthBiometricResponse> {

            override fun onSuccess(result: AuthBiometricResponse) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    /**
     * This is the only operation that takes no FragmentActivity; the SDK is called with the
     * callback alone, and its result is mapped the same way as the other calls.
     */
    override fun hasNewBiometricEnrolled(callback: AuthBiometricCallback) {
        GuardianSdk.getInstance().hasNewBiometricEnrolled(object :
            GuardianResponseCallback<AuthBiometricResponse> {

            override fun onSuccess(result: AuthBiometricResponse) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }
}
