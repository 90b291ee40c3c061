/*
 * Implements the registration calls by forwarding each one to the API obtained from the injected
 * RetrofitInstance, with a header map built fresh for every call. Lookups, meaning the duplicate
 * checks and agreement queries, get the form-encoded header set, while OTP send and verify calls
 * get the JSON header set. Nothing here catches exceptions, so any failure thrown by an API call
 * propagates to the suspending caller.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.model.remote.AgreementDetailResponse
import com.lantalix.guardian.authenticator.data.model.remote.AgreementListResponse
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.SendOtpResponse
import com.lantalix.guardian.authenticator.data.model.remote.VerifyOtpResponse

/**
 * The RetrofitInstance is the only dependency; getAPI() is called on every request rather than
 * cached in this class.
 */
class RegisterDataSourceImpl(
    private val instance: RetrofitInstance
    ) : RegisterDataSource {

    override suspend fun isDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResponse {
        return instance.getAPI().isDuplicatedEmailOrPhoneNumber(
            param = param,
            headerParam = getHeaderHttpGet()
        )
    }

    override suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtpResponse {
        return instance.getAPI().sendOtpBySms(
            param = param,
            headerParam = getHeaderHttpPost()
        )
    }

    override suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtpResponse {
        return instance.getAPI().sendOtpByEmail(
            param = param,
            headerParam = getHeaderHttpPost()
        )
    }

    override suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtpResponse {
        return instance.getAPI().verifyOtpBySms(
            param = param,
            headerParam = getHeaderHttpPost()
        )
    }

    override suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtpResponse {
        return instance.getAPI().verifyOtpByEmail(
            param = param,
            headerParam = getHeaderHttpPost()
        )
    }

    override suspend fun isDuplicateUserKey(param: HashMap<String, Any>): ApiResponse {
        return instance.getAPI().isDuplicateUserKey(
            param = param,
            headerParam = getHeaderHttpGet()
        )
    }

    override suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtpResponse {
        return instance.getAPI().sendOtpByRegisterDevice(
            param = param,
            headerParam = getHeaderHttpPost()
        )
    }

    /**
     * clientKey travels as its own argument to the API method, separate from the query map, as seq
     * does in getAgreementDetail.
     */
    override suspend fun getAgreements(clientKey: String, param: HashMap<String, Any>): AgreementListResponse {
        return instance.getAPI().getAgreements(
            clientKey = clientKey,
            param = param,
            headerParam = getHeaderHttpGet()
        )
    }

    override suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetailResponse {
        return instance.getAPI().getAgreementDetail(
            clientKey = clientKey,
            seq = seq,
            headerParam = getHeaderHttpGet()
        )
    }

    /**
     * Header set for the lookup calls: a form-url-encoded content type and nothing else. A new map
     * is returned each time, so one request's headers are never shared with another.
     */
    private fun getHeaderHttpGet(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
        }
    }

    /**
     * Header set for the OTP calls: a JSON content type plus an Authorization entry. These private
     * builders are separate from the RetrofitInstance header helpers used by the site and user
     * data sources.
     */
    private fun getHeaderHttpPost(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/json;charset=UTF-8")
            put("Authorization", "")
        }
    }
}
