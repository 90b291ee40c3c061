/*
 * Copies the rtCode of a Guardian biometric response into the domain AuthBiometric model, with no
 * try/catch, so any exception reaches the caller.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.GuardianLibrary.response.AuthBiometricResponse
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric

object BiometricMapper {

    // AuthBiometricResponse 를 AuthBiometric 로 변환
    fun mapperToAuthBiometric(response: AuthBiometricResponse): AuthBiometric {
        return AuthBiometric(
            rtCode = response.rtCode
        )
    }
}
