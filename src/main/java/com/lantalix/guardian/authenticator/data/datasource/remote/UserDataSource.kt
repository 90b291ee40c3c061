/*
 * Declares account calls made with an auth token: fetching authentication history, changing the
 * authentication type and unregistering the device by user key.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthHistoryResponse

interface UserDataSource {
    suspend fun getAuthHistory(authToken: String, param: HashMap<String, Any>): AuthHistoryResponse
    suspend fun updateAuthType(authToken: String, param: HashMap<String, Any>): ApiResponse
    suspend fun unregisterDevice(authToken: String, userKey: String): ApiResponse
}
