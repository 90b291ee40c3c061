/*
 * Converts Guardian library auth responses and the app's remote OTP, cancel and TOTP responses
 * into domain models. Each kind of response has its own stateless function, so there is no shared
 * state and no required call order. Most converters wrap field access in try/catch. When reading
 * the response throws, they return a model whose rtCode is GuardianRtCode.ERROR_CODE_EXCEPTION,
 * with empty strings, false or -1 in the other fields, so the caller gets a model object instead
 * of an exception. The request converter copies rtCode without a catch, and the TOTP converter
 * returns a bare string rather than a model.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.GuardianLibrary.response.AuthCancelResponse
import com.lantalix.GuardianLibrary.response.AuthCompleteResponse
import com.lantalix.GuardianLibrary.response.AuthExistResponse
import com.lantalix.GuardianLibrary.response.AuthRequestResponse
import com.lantalix.GuardianLibrary.response.AuthResultResponse
import com.lantalix.GuardianLibrary.response.AuthStartResponse
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthOtpCodeResponse
import com.lantalix.guardian.authenticator.data.model.remote.TotpSecretKeyResponse
import com.lantalix.guardian.authenticator.domain.model.auth.AuthCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthComplete
import com.lantalix.guardian.authenticator.domain.model.auth.AuthExist
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCode
import com.lantalix.guardian.authenticator.domain.model.auth.AuthRequest
import com.lantalix.guardian.authenticator.domain.model.auth.AuthResult
import com.lantalix.guardian.authenticator.domain.model.auth.AuthStart

object AuthMapper {
    // AuthRequestResponse 를 AuthRequest 로 변환
    fun mapperToAuthRequest(response: AuthRequestResponse): AuthRequest {
        // There is no try/catch here, so an exception thrown while reading rtCode reaches the
        // caller, unlike most converters in this object.
        return AuthRequest(
            rtCode = response.rtCode
        )
    }

    // AuthStartResponse 를 AuthStart 로 변환
    fun mapperToAuthStart(response: AuthStartResponse): AuthStart {
        // clientKey and authType are read through response.data. If that access throws, the catch
        // yields rtCode ERROR_CODE_EXCEPTION, an empty clientKey and authType -1.
        return@mapperToAuthStart try {
            AuthStart(
                rtCode = response.rtCode,
                clientKey = response.data.clientKey,
                authType = response.data.authType
            )
        } catch (e: Exception){ AuthStart(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, clientKey = "", authType = -1)}
    }

    // AuthCompleteResponse 를 AuthComplete 로 변환
    fun mapperToAuthComplete(response: AuthCompleteResponse): AuthComplete {
        return@mapperToAuthComplete try {
            AuthComplete(rtCode = response.rtCode)
        }catch (e: Exception){ AuthComplete(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION)}
    }

    // AuthResultResponse 를 AuthResult 로 변환
    fun mapperToAuthResult(response: AuthResultResponse): AuthResult {
        // The token is the raw data payload of the response. On an exception it falls back to an
        // empty token with the exception code.
        return@mapperToAuthResult try {
            AuthResult(
                rtCode = response.rtCode,
                token = response.data
            )
        }catch (e: Exception){ AuthResult(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, token = "")}
    }

    // AuthCancelResponse 를 AuthCancel 로 변환
    fun mapperToAuthCancel(response: AuthCancelResponse): AuthCancel {
        return@mapperToAuthCancel try {
            AuthCancel(
                rtCode = response.rtCode
            )
        }catch (e: Exception){ AuthCancel(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION)}
    }

    // AuthExistResponse 를 AuthExist 로 변환
    fun mapperToAuthExist(response: AuthExistResponse): AuthExist {
        // All four fields besides rtCode come from response.data, so one failing read discards the
        // whole result. The fallback reports isExist false with an empty clientKey, siteURL and
        // timeout.
        return@mapperToAuthExist try {
            AuthExist(
                rtCode = response.rtCode,
                isExist = response.data.isExist,
                clientKey = response.data.clientKey,
                siteURL = response.data.siteURL,
                timeout = response.data.timeout
            )
        }catch (e: Exception){ AuthExist(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, isExist = false, clientKey = "", siteURL="", timeout="")}
    }

    // AuthOtpCodeResponse 를 AuthOtpCode 로 변환
    fun mapperToGetOtpCode(response: AuthOtpCodeResponse): AuthOtpCode {
        // otpCode is taken directly from response.data, and the fallback carries an empty otpCode.
        return@mapperToGetOtpCode try {
            AuthOtpCode(
                rtCode = response.rtCode,
                otpCode = response.data
            )
        }catch (e: Exception){ AuthOtpCode(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, otpCode = "")}
    }

    // ApiResponse 를 AuthOtpCancel 로 변환
    fun mapperToAuthOtpCancel(response: ApiResponse): AuthOtpCancel {
        return@mapperToAuthOtpCancel try {
            AuthOtpCancel(
                rtCode = response.rtCode
            )
        }catch (e: Exception){ AuthOtpCancel(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION)}
    }

    // ErrorResult 를 AuthFailed 로 변환
    fun mapperToAuthFailed(result: ErrorResult): AuthFailed {
        // A null errorMessage becomes an empty string, so errorMsg is non-null in both the normal
        // and the fallback result. errorCode is copied unchanged unless the catch fires.
        return@mapperToAuthFailed try {
            AuthFailed(
                errorCode = result.errorCode,
                errorMsg = result.errorMessage ?: ""
            )
        }catch (e: Exception){ AuthFailed(errorCode = GuardianRtCode.ERROR_CODE_EXCEPTION, errorMsg = "")}
    }

    /**
     * Returns the secret key only when rtCode equals API_RT_CODE_SUCCESS. Any other code, or a
     * thrown exception, gives an empty string, so the empty result does not tell those two cases
     * apart and the server's rtCode is not passed on.
     */
    fun mapperToTotpSecretKey(response: TotpSecretKeyResponse): String{
        return@mapperToTotpSecretKey try {
            if (response.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) response.data.secretKey
            else ""
        }catch (e: Exception){""}
    }
}
