/*
 * Suspend use case that passes the auth token and OTP code to AuthRepository.authOtpCancel. It
 * returns that call's AuthOtpCancel result unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCancel
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthOtpCancelUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(authToken: String,
                                otpCode: String,): AuthOtpCancel {
        return repository.authOtpCancel(authToken, otpCode)
    }
}
