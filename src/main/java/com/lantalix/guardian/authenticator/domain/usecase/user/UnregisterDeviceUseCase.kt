/*
 * Unregisters the device identified by userKey through UserRepository, sending the auth token and
 * returning the repository's result.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.lantalix.guardian.authenticator.domain.repository.UserRepository

/**
 * 단말 탈퇴
 **/
class UnregisterDeviceUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(authToken: String, userKey: String) =
        repository.unregisterDevice(authToken, userKey)
}
