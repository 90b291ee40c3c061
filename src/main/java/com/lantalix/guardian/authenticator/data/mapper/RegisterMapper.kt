/*
 * Turns the app's registration responses into domain models: the generic API result, OTP send and
 * verify, and the agreement list and detail. Each conversion is a stateless function on one
 * object. Every converter except mapperToApiResult catches exceptions and substitutes a fallback
 * value, so the caller receives a model or list rather than an exception. Only the OTP converters
 * decide success by comparing rtCode with GuardianRtCode.API_RT_CODE_SUCCESS. The agreement
 * converters copy data without checking rtCode.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.data.model.remote.AgreementDetailResponse
import com.lantalix.guardian.authenticator.data.model.remote.AgreementListResponse
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.SendOtpResponse
import com.lantalix.guardian.authenticator.data.model.remote.VerifyOtpResponse
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.register.AgreementDetail
import com.lantalix.guardian.authenticator.domain.model.register.AgreementList
import com.lantalix.guardian.authenticator.domain.model.register.SendOtp
import com.lantalix.guardian.authenticator.domain.model.register.VerifyOtp

import java.util.ArrayList

object RegisterMapper {

    /**
     * Copies rtCode alone, with no try/catch.
     */
    fun mapperToApiResult(apiResponse: ApiResponse): ApiResult {
        return ApiResult(
            rtCode = apiResponse.rtCode
        )
    }

    fun mapperToSendOtp(sendOtpResponse: SendOtpResponse): SendOtp{
        return@mapperToSendOtp try {
            val data = sendOtpResponse.data

            // On success, seq and authType are read through safe calls, so a null data gives null
            // fields rather than the fallback. On any other code both are set to 0, while rtCode
            // keeps the server's value.
            if (sendOtpResponse.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS){
                SendOtp(
                    rtCode = sendOtpResponse.rtCode,
                    seq = data?.seq,
                    authType= data?.authType
                )
            }else {
                SendOtp(
                    rtCode = sendOtpResponse.rtCode,
                    seq = 0,
                    authType = 0
                )
            }
        }catch (e: Exception){ SendOtp(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, seq = 0, authType = 0)}
    }

    fun mapperToVerifyOtp(verifyOtpResponse: VerifyOtpResponse): VerifyOtp{
        return@mapperToVerifyOtp try {
            if (verifyOtpResponse.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS){
                // result!! throws when data or result is null, which lands in the catch and yields
                // ERROR_CODE_EXCEPTION with result false. For example, a success code with
                // data.result false gives result false and an empty disposeToken. A success code
                // with result true copies disposeToken, which may still be null.
                if (verifyOtpResponse.data?.result!!){
                    VerifyOtp(
                        rtCode = verifyOtpResponse.rtCode,
                        result = verifyOtpResponse.data?.result!!,
                        disposeToken= verifyOtpResponse.data?.disposeToken
                    )
                }else {
                    VerifyOtp(
                        rtCode = verifyOtpResponse.rtCode,
                        result = verifyOtpResponse.data?.result!!,
                        disposeToken = ""
                    )
                }
            }else {
                VerifyOtp(
                    rtCode = verifyOtpResponse.rtCode,
                    result = false,
                    disposeToken = ""
                )
            }
        }catch (e: Exception){ VerifyOtp(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, result = false, disposeToken = "")}
    }

    fun mapperToAgreementList(listResponse: AgreementListResponse): ArrayList<AgreementList>{
        // The list is created outside the try, so the catch returns it as filled so far. For
        // example, if building the third item throws, the caller gets the first two. Null or empty
        // data yields an empty list.
        val arrayList = ArrayList<AgreementList>()

        return@mapperToAgreementList try {
            if (listResponse.data != null){
                if (listResponse.data!!.size > 0) {
                    for (item in listResponse.data!!) {
                        arrayList.add(
                            AgreementList(
                                seq = item.seq,
                                title = item.title,
                                type = item.type,
                                lang = item.lang,
                                useStatus = item.useStatus,
                                regUserKey = item.regUserKey,
                                regDt = item.regDt,
                                clientKey = item.clientKey,
                                clientName = item.clientName,
                                customizable = item.customizable
                            )
                        )
                    }
                }
            }

            arrayList
        }catch (e: Exception){ arrayList }
    }

    fun mapperToAgreementDetail(response: AgreementDetailResponse): AgreementDetail{
        return@mapperToAgreementDetail try {
            // Fields are read through safe calls, so a null data produces an AgreementDetail with
            // every field null. The fallback with seq -1 and empty strings appears only when an
            // exception is thrown.
            AgreementDetail(
                seq = response.data?.seq,
                title = response.data?.title,
                content = response.data?.content,
                type = response.data?.type,
                lang = response.data?.lang,
                useStatus = response.data?.useStatus,
                regUserKey = response.data?.regUserKey,
                regDt = response.data?.regDt,
                clientKey = response.data?.clientKey,
                clientName = response.data?.clientName,
                regUserName = response.data?.regUserName,
                subCltBhv = response.data?.subCltBhv
            )
        }catch (e: Exception){ AgreementDetail(
            seq = -1,
            title = "",
            content = "",
            type = "",
            lang = "",
            useStatus = "",
            regUserKey = "",
            regDt = "",
            clientKey = "",
            clientName = "",
            regUserName = "",
            subCltBhv = ""
        )}
    }
}
