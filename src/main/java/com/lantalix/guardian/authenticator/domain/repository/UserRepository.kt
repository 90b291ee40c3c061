/*
 * Declares suspend calls for a registered user, each taking the auth token. They page through
 * authentication history, change the auth type and unregister a device by user key.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory

import java.util.ArrayList

interface UserRepository {


    suspend fun getAuthHistory(authToken: String, page: Int, size: Int): ArrayList<AuthHistory>


    suspend fun updateAuthType(authToken: String, authType: Int): ApiResult


    suspend fun unregisterDevice(authToken: String, userKey: String): ApiResult
}
