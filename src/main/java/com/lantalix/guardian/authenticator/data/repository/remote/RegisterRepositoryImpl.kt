/*
 * Turns each registration call into a domain model: it forwards the caller's parameters to
 * RegisterDataSource, then converts the raw response with a matching RegisterMapper function. Each
 * method is a suspend pass-through with no state of its own besides the injected data source, so
 * the methods may be called in any order.
 */
package com.lantalix.guardian.authenticator.data.repository.remote

import com.lantalix.guardian.authenticator.data.datasource.remote.RegisterDataSource
import com.lantalix.guardian.authenticator.data.mapper.RegisterMapper
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.register.AgreementDetail
import com.lantalix.guardian.authenticator.domain.model.register.AgreementList
import com.lantalix.guardian.authenticator.domain.model.register.SendOtp
import com.lantalix.guardian.authenticator.domain.model.register.VerifyOtp
import com.lantalix.guardian.authenticator.domain.repository.RegisterRepository

/**
 * [등록 Repository Impl]
 * @param dataSource [등록 DataSource]
 */
class RegisterRepositoryImpl(
    private val dataSource: RegisterDataSource
): RegisterRepository {

    /**
     * The result goes through the same ApiResult mapper that getDuplicateUserKey uses, so both
     * duplicate checks return one result shape.
     */
    override suspend fun getDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResult {
        val response = dataSource.isDuplicatedEmailOrPhoneNumber(param)
        return RegisterMapper.mapperToApiResult(response)
    }

    /**
     * The SMS, email and device OTP senders all share mapperToSendOtp, so callers get the same
     * SendOtp shape whichever channel is used.
     */
    override suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtp {
        val response = dataSource.sendOtpBySms(param)
        return RegisterMapper.mapperToSendOtp(response)
    }

    override suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtp {
        val response = dataSource.sendOtpByEmail(param)
        return RegisterMapper.mapperToSendOtp(response)
    }

    override suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtp {
        val response =  dataSource.verifyOtpBySms(param)
        return RegisterMapper.mapperToVerifyOtp(response)
    }

    /**
     * Unlike the SMS variant, this takes a map with Any values, so values other than strings reach
     * the data source unchanged.
     */
    override suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtp {
        val response = dataSource.verifyOtpByEmail(param)
        return RegisterMapper.mapperToVerifyOtp(response)
    }

    override suspend fun getDuplicateUserKey(param: HashMap<String, Any>): ApiResult {
        val response = dataSource.isDuplicateUserKey(param)
        return RegisterMapper.mapperToApiResult(response)
    }

    override suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtp {
        val response = dataSource.sendOtpByRegisterDevice(param)
        return RegisterMapper.mapperToSendOtp(response)
    }

    /**
     * The language is wrapped in a single-entry map before the call; for example, lang "ko" is
     * sent as {"lang": "ko"} together with clientKey.
     */
    override suspend fun getAgreements(clientKey: String, lang: String): ArrayList<AgreementList> {
        val response = dataSource.getAgreements(clientKey, hashMapOf<String, Any>("lang" to lang))
        return RegisterMapper.mapperToAgreementList(response)
    }

    /**
     * Both clientKey and seq are passed to the data source without any checks or changes.
     */
    override suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetail {
        val response = dataSource.getAgreementDetail(clientKey, seq)
        return RegisterMapper.mapperToAgreementDetail(response)
    }

}
