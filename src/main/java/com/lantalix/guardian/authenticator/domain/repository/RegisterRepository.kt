/*
 * Declares the suspend calls used during device registration. These fetch a client's agreements by
 * language and one agreement by sequence number, and check whether a user key, email or phone
 * number is already taken. They also send one-time codes by device, SMS or email and verify codes
 * sent by SMS or email. Request data goes in as string-keyed maps.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.register.AgreementDetail
import com.lantalix.guardian.authenticator.domain.model.register.AgreementList
import com.lantalix.guardian.authenticator.domain.model.register.SendOtp
import com.lantalix.guardian.authenticator.domain.model.register.VerifyOtp

import java.util.ArrayList
import java.util.HashMap

interface RegisterRepository {

    suspend fun getAgreements(clientKey:String, lang: String) : ArrayList<AgreementList>


    suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetail


    /**
     * Unlike the other checks, this map takes values of any type, not only strings.
     */
    suspend fun getDuplicateUserKey(param: HashMap<String, Any>): ApiResult


    suspend fun getDuplicatedEmailOrPhoneNumber(param: java.util.HashMap<String, String>): ApiResult



    suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtp



    suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtp



    suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtp



    suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtp



    /**
     * Takes Any values, while verifyOtpBySms takes only strings.
     */
    suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtp

}
