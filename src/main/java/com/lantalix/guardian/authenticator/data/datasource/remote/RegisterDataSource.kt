/*
 * Declares the registration-flow network calls: duplicate checks for email, phone number and user
 * key, OTP sending and verification by SMS, email and device registration, and agreement lookup.
 * Each is a suspend function that returns a response model, with request fields passed as a
 * string-keyed map.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.model.remote.AgreementDetailResponse
import com.lantalix.guardian.authenticator.data.model.remote.AgreementListResponse
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.SendOtpResponse
import com.lantalix.guardian.authenticator.data.model.remote.VerifyOtpResponse

interface RegisterDataSource {
    suspend fun isDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResponse
    suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtpResponse
    suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtpResponse
    suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtpResponse
    /**
     * Unlike the SMS variant, email verification accepts non-string values in its map.
     */
    suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtpResponse
    suspend fun isDuplicateUserKey(param: HashMap<String, Any>): ApiResponse
    suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtpResponse
    suspend fun getAgreements(clientKey: String, param: HashMap<String, Any>): AgreementListResponse
    suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetailResponse
}
