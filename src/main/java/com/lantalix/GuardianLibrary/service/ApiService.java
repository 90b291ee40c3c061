/*
 * Declares the HTTP endpoints of a remote service as a Retrofit interface, and Retrofit builds the
 * implementation at runtime from the annotations. Every method takes maps built by the caller,
 * either for the query string or for the serialized request body, plus a header map that applies
 * only to that one request. Headers such as credentials therefore come from the caller on every
 * call and are not stored here. Each method returns a Call that does not run until execute() or
 * enqueue() is invoked, and it can run only once unless cloned. Relative paths resolve against the
 * base URL set on the Retrofit instance that creates this interface.
 */
package com.lantalix.GuardianLibrary.service;

import com.lantalix.GuardianLibrary.response.AuthCancelResponse;
import com.lantalix.GuardianLibrary.response.AuthChannelResponse;
import com.lantalix.GuardianLibrary.response.AuthCompleteResponse;
import com.lantalix.GuardianLibrary.response.AuthExistResponse;
import com.lantalix.GuardianLibrary.response.AuthResultResponse;
import com.lantalix.GuardianLibrary.response.AuthStartResponse;
import com.lantalix.GuardianLibrary.response.MeResponse;
import com.lantalix.GuardianLibrary.response.MemberRegisterResponse;
import com.lantalix.GuardianLibrary.response.MemberResponse;
import com.lantalix.GuardianLibrary.response.NodeVerifyResponse;
import com.lantalix.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterDuplicateValueResponse;
import com.lantalix.GuardianLibrary.response.TokenResponse;
import com.lantalix.GuardianLibrary.response.UnRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.VerityOtpResponse;
import com.lantalix.GuardianLibrary.response.VerityUserToOtpResponse;
import com.lantalix.GuardianLibrary.response.VersionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Method names play no part in the request, only the annotations do. Two methods with the same
 * verb and path send the same request and differ only in the type the response body is parsed
 * into.
 */
public interface ApiService {
    @GET("apps")
    Call<VersionResponse> appVersion(
        @QueryMap Map<String, String> itemMap,
        @HeaderMap Map<String, String> headers
    );

    /**
     * Sends the same GET as deviceCheck, but the response is parsed into MeResponse here and into
     * MemberResponse there.
     */
    @GET("device/check")
    Call<MeResponse> userCheck(
            @QueryMap Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    /**
     * A body map with Object values can carry nested or non-string values, while a map with String
     * values limits the body to flat string fields.
     */
    @POST("users")
    Call<RegisterClientUserResponse> registerUser(
            @Body Map<String, Object> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @PUT("me/token")
    Call<TokenResponse> updateToken(
            @Body Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @GET("device/check")
    Call<MemberResponse> deviceCheck(
            @QueryMap Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    /**
     * This path is relative, so it resolves under any path segment the base URL has.
     */
    @POST("auth")
    Call<AuthChannelResponse> authRequest(
        @Body Map<String, String> itemMap,
        @HeaderMap Map<String, String> headers
    );

    @PUT("auth/nodes")
    Call<NodeVerifyResponse> nodeVerify(
            @Body Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @POST("auth/nodes")
    Call<AuthStartResponse> startAuth(
            @Body Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @GET("auth")
    Call<AuthResultResponse> authResult(
            @QueryMap Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @POST("auth/complete")
    Call<AuthCompleteResponse> authComplete(
            @Body Map<String, Object> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @GET("auth/exist")
    Call<AuthExistResponse> isAuthExist(
            @QueryMap Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * segment of the base URL. If the base URL has a path, this call can hit a different URL than
     * authRequest.
     */
    @POST("/auth")
    Call<AuthChannelResponse> authChannel(
            @Body Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    // DELETE with a request body needs @HTTP; plain @DELETE does not allow @Body
    @HTTP(method = "DELETE", path = "auth", hasBody = true)
    Call<AuthCancelResponse> authCancel(
            @Body Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Each entry in the query map becomes a URL-encoded query parameter.
     */
    @GET("users/common/duplicate-check")
    Call<RegisterDuplicateValueResponse> hasRegisterDuplicateValue(
            @QueryMap Map<String, String> itemMap,
            @HeaderMap Map<String, String> headers
    );


    @POST("mail/verity")
    Call<VerityOtpResponse> verityEmail(
            @Body Map<String, Object> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @POST("sms/verity")
    Call<VerityOtpResponse> veritySms(
            @Body Map<String, Object> itemMap,
            @HeaderMap Map<String, String> headers
    );

    @POST("users/send-otp")
    Call<VerityUserToOtpResponse> verityUserToOtp(
            @Body Map<String, Object> itemMap,
            @HeaderMap Map<String, String> headers
    );


    /**
     * The userKey value is URL-encoded and placed into the path, and Retrofit throws an exception
     * if it is null.
     */
    @POST("users/{userKey}/cancel")
    Call<MemberRegisterResponse> memberRecovery(
        @Path("userKey") String userKey,
        @Body Map<String, Object> itemMap,
        @HeaderMap Map<String, String> headers
    );

    @POST("external/users")
    Call<RegisterClientUserResponse> registerClientUser(
        @Body Map<String, Object> itemMap,
        @HeaderMap Map<String, String> headers
    );

    /**
     * Uses the same body and response types as registerClientUser, and only the path differs.
     */
    @POST("beta/users")
    Call<RegisterClientUserResponse> registerDeviceUser(
        @Body Map<String, Object> itemMap,
        @HeaderMap Map<String, String> headers
    );

    @PUT("users/{userKey}/device")
    Call<ReRegisterClientUserResponse> reRegisterClientUser(
        @Path("userKey") String userKey,
        @Body Map<String, Object> itemMap,
        @HeaderMap Map<String, String> headers
    );

    /**
     * Sends exactly the same request as reRegisterClientUser.
     */
    @PUT("users/{userKey}/device")
    Call<ReRegisterClientUserResponse> reRegisterDeviceUser(
        @Path("userKey") String userKey,
        @Body Map<String, Object> itemMap,
        @HeaderMap Map<String, String> headers
    );

    @HTTP(method = "DELETE", path = "users/{userKey}/device", hasBody = true)
    Call<UnRegisterClientUserResponse> unRegisterClientUser(
        @Path("userKey") String userKey,
        @Body Map<String, String> itemMap,
        @HeaderMap Map<String, String> headers
    );


}
