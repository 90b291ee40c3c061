/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations. Each suspend call runs the request and returns the decoded body; with
 * Retrofit's usual behaviour, a non-2xx status throws HttpException instead of returning. Relative
 * paths resolve against the base URL, which RetrofitInstance ends with one slash.
 * @JvmSuppressWildcards keeps wildcard types out of the Java signatures Retrofit inspects, because
 * Retrofit rejects wildcards in parameter types. Callers pass a header map, such as one from
 * RetrofitInstance's header builders.
 */
package com.lantalix.guardian.authenticator.data.api

import com.lantalix.guardian.authenticator.data.model.remote.AgreementDetailResponse
import com.lantalix.guardian.authenticator.data.model.remote.AgreementListResponse
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthHistoryResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthOtpCodeResponse
import com.lantalix.guardian.authenticator.data.model.remote.SendOtpResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkInfoResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkVerifyResponse
import com.lantalix.guardian.authenticator.data.model.remote.TotpSecretKeyResponse
import com.lantalix.guardian.authenticator.data.model.remote.VerifyOtpResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The app's own REST API on the Guardian server, reached through [RetrofitInstance].
 * Lookups take a query map, changes a JSON body; the auth token travels in the headers.
 */
@JvmSuppressWildcards
interface AppApiService {
    /**
     * Each query map entry becomes one query parameter. Retrofit throws if a key or value is null,
     * so callers must fill every entry.
     */
    @GET("users/common/duplicate-check")
    suspend fun isDuplicatedEmailOrPhoneNumber(
        @QueryMap param: HashMap<String, String>,
        @HeaderMap headerParam: HashMap<String, String>
    ): ApiResponse

    /**
     * Any values are sent as their toString(), so an Int 5 goes out as "5".
     */
    @GET("users/user-key/duplicate-check")
    suspend fun isDuplicateUserKey(
        @QueryMap param: HashMap<String, Any>,
        @HeaderMap headerParam: HashMap<String, String>
    ): ApiResponse

    /**
     * Gson serialises the body map into a flat JSON object with one member per entry.
     */
    @POST("sms/send")
    suspend fun sendOtpBySms(
        @Body param: HashMap<String, String>,
        @HeaderMap headerParam: HashMap<String, String>
    ): SendOtpResponse

    @POST("mail/send")
    suspend fun sendOtpByEmail(
        @Body param: HashMap<String, String>,
        @HeaderMap headerParam: HashMap<String, String>
    ): SendOtpResponse

    @POST("sms/verity")
    suspend fun verifyOtpBySms(
        @Body param: HashMap<String, String>,
        @HeaderMap headerParam: HashMap<String, String>
    ): VerifyOtpResponse

    /**
     * Unlike the SMS variant, this body takes Any, so numbers or booleans keep their JSON type and
     * are not turned into strings.
     */
    @POST("mail/verity")
    suspend fun verifyOtpByEmail(
        @Body param: HashMap<String, Any>,
        @HeaderMap headerParam: HashMap<String, String>
    ): VerifyOtpResponse

    @POST("users/send-otp")
    suspend fun sendOtpByRegisterDevice(
        @Body param: HashMap<String, String>,
        @HeaderMap headerParam: HashMap<String, String>
    ): SendOtpResponse

    /**
     * Retrofit URL-encodes clientKey into its path segment, and the query map is appended as query
     * parameters.
     */
    @GET("clients/{clientKey}/agreements")
    suspend fun getAgreements(
        @Path("clientKey") clientKey: String,
        @QueryMap param: HashMap<String, Any>,
        @HeaderMap headerParam: HashMap<String, String>
    ): AgreementListResponse

    /**
     * seq is written into the path as a decimal number.
     */
    @GET("clients/{clientKey}/agreements/{seq}")
    suspend fun getAgreementDetail(
        @Path("clientKey") clientKey: String,
        @Path("seq") seq: Int,
        @HeaderMap headerParam: HashMap<String, String>
    ): AgreementDetailResponse

    @GET("me/sites")
    suspend fun getMyLinkSite(@HeaderMap headers: HashMap<String, String>): SiteLinkInfoResponse

    @GET("sites")
    suspend fun getSearchLinkSite(
        @QueryMap params: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, String>
    ): SiteLinkInfoResponse

    @POST("sites/verify")
    suspend fun verifyLinkSite(
        @Body params: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, String>
    ): SiteLinkVerifyResponse

    @POST("me/sites")
    suspend fun linkSite(
        @Body params: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, String>
    ): SiteLinkResponse

    /**
     * This DELETE carries no body; the client key in the path alone names the link to remove.
     */
    @DELETE("me/sites/{clientKey}")
    suspend fun unlinkSite(
        @Path("clientKey") clientKey: String,
        @HeaderMap headers: HashMap<String, String>
    ): SiteLinkResponse

    @GET("me/auth-histories")
    suspend fun getAuthHistory(
        @QueryMap params: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, String>
    ): AuthHistoryResponse

    @PUT("me/auth-type")
    suspend fun updateAuthType(
        @Body params: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, String>
    ): ApiResponse

    @DELETE("users/{userKey}/device")
    suspend fun unregisterDevice(
        @Path("userKey") userKey: String,
        @HeaderMap headers: HashMap<String, String>
    ): ApiResponse

    @GET("me/otp")
    suspend fun getAuthOtpCode(@HeaderMap headers: HashMap<String, String>): AuthOtpCodeResponse

    @DELETE("me/otp/{otpCode}")
    suspend fun cancelAuthOtp(
        @Path("otpCode") otpCode: String,
        @HeaderMap headers: HashMap<String, String>
    ): ApiResponse

    @POST("me/totp/secret-key")
    suspend fun getTotpSecretKey(@HeaderMap headers: HashMap<String, String>): TotpSecretKeyResponse
}
