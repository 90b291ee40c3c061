/*
 * Forwards each account call to the API from RetrofitInstance with the token-bearing POST headers,
 * including the history read, so all three requests share one header shape.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthHistoryResponse

class UserDataSourceImpl(private val instance: RetrofitInstance) : UserDataSource {

    override suspend fun getAuthHistory(authToken: String, param: HashMap<String, Any>): AuthHistoryResponse {
        return instance.getAPI().getAuthHistory(param, instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun updateAuthType(authToken: String, param: HashMap<String, Any>): ApiResponse {
        return instance.getAPI().updateAuthType(param, instance.getHeaderHttpPostToken(authToken))
    }

    /**
     * userKey is passed as a separate argument rather than inside a parameter map, unlike the
     * other two calls.
     */
    override suspend fun unregisterDevice(authToken: String, userKey: String): ApiResponse {
        return instance.getAPI().unregisterDevice(userKey, instance.getHeaderHttpPostToken(authToken))
    }
}
