/*
 * Wraps a remote user data source for auth history, auth-type changes and device unregistering.
 * Each method builds its request map where needed, awaits the data source and converts the
 * response with a UserMapper function. The only state held is the data source.
 */
package com.lantalix.guardian.authenticator.data.repository.remote

import com.lantalix.guardian.authenticator.data.datasource.remote.UserDataSource
import com.lantalix.guardian.authenticator.data.mapper.UserMapper
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import com.lantalix.guardian.authenticator.domain.repository.UserRepository

class UserRepositoryImpl(private val dataSource: UserDataSource) : UserRepository {
    override suspend fun getAuthHistory(authToken: String, page: Int, size: Int): ArrayList<AuthHistory> {
        // page and size are passed on unchecked, while "sort" is always the fixed string
        // "REG_DT,DESC".
        val request = hashMapOf<String, Any>(
            Pair("page", page),
            Pair("size", size),
            Pair("sort", "REG_DT,DESC")
        )

        val response = dataSource.getAuthHistory(authToken, request)

        return UserMapper.mapperToAuthHistory(response)
    }

    override suspend fun updateAuthType(authToken: String, authType: Int): ApiResult {
        // authType goes on as an Int under the key "authType".
        val request = hashMapOf<String, Any>(Pair("authType", authType))

        val response = dataSource.updateAuthType(authToken, request)

        return UserMapper.mapperToApiResult(response)
    }

    override suspend fun unregisterDevice(authToken: String, userKey: String): ApiResult {
        // userKey is passed directly without a request map, as unlinkSite does with clientKey.
        val response = dataSource.unregisterDevice(authToken, userKey)

        return UserMapper.mapperToApiResult(response)
    }
}
