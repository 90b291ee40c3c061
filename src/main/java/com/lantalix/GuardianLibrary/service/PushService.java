/*
 * Handles incoming push payloads and sends push-related requests to the Guardian API.
 * responsePushMessage dispatches on the numeric "target" field. It either stores a verification
 * entry in NodeVerificationService, checks a later submission against it and reports YES or NO to
 * the server, or saves login keys in GuardianStore. Requests are queued through Retrofit and their
 * responses go through resultResponseCallback into onSuccess or onFailed. init must supply a
 * Context before any request, since the common parameters and device ID are built from it.
 */
package com.lantalix.GuardianLibrary.service;

import android.content.Context;

import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.common.DeviceUuidFactory;
import com.lantalix.GuardianLibrary.common.GuardianConstant;
import com.lantalix.GuardianLibrary.common.GuardianRtCode;
import com.lantalix.GuardianLibrary.common.GuardianUtil;
import com.lantalix.GuardianLibrary.provider.GuardianNetworkProvider;
import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.GuardianLibrary.response.NodeVerifyResponse;
import com.lantalix.GuardianLibrary.response.ResponseInterface;
import com.lantalix.GuardianLibrary.response.TokenResponse;
import com.lantalix.GuardianLibrary.store.GuardianStore;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushService {
    /**
     * Set by init and null until then; every request and getUUID reads it.
     */
    private Context mContext = null;

    public static PushService getInstance() {
        return PushService.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final PushService INSTANCE = new PushService();
    }

    public void init(Context mContext){
        this.mContext = mContext;
    }

    /**
     * A missing or null target returns silently. A non-numeric target throws inside the try and is
     * only printed, and a target matching no case is ignored.
     */
    public void responsePushMessage(Map<String, String> pushMessage){
        try{
            if(!pushMessage.containsKey("target")){
                return;
            }

            if(pushMessage.get("target") == null){
                return;
            }

            int target = Integer.parseInt(pushMessage.get("target"));
            switch (target){
                //1004. ACP to ACP Node 발행에 따른 수신정보
                case GuardianConstant.PUSH_VERIFICATION_1:
                    // Stores or overwrites the expected value for this channel key, so a later
                    // verification push can be matched against it.
                    NodeVerificationService.getInstance().addVerificationModel(pushMessage.get("target_channel_key"), pushMessage.get("value"));
                    break;
                //1005. ACP to ACP 적용성 검증에 따른 결과 처리
                case GuardianConstant.PUSH_VERIFICATION_2:
                    String targetChannelKey = pushMessage.get("target_channel_key");
                    String targetUserKey = pushMessage.get("target_user_key");
                    String submitData = pushMessage.get("value");

                    // True only when an entry with exactly this channel key and value was stored
                    // earlier and not yet purged.
                    boolean isAccess = NodeVerificationService.getInstance().isVerification(targetChannelKey, submitData);

                    String verifyResult = isAccess ? "YES" : "NO";

                    // The outcome of this report is discarded, since both callback methods are
                    // empty.
                    requestNodeVerity(targetUserKey, verifyResult, new GuardianResponseCallback<NodeVerifyResponse>() {
                        @Override
                        public void onSuccess(NodeVerifyResponse data) {

                        }

                        @Override
                        public void onFailed(ErrorResult mError) {

                        }
                    });
                    break;
                case GuardianConstant.PUSH_LOGIN:
                    // The values are passed as received, so an absent key passes null.
                    GuardianStore.setChannelKey(pushMessage.get("channel_key"));
                    GuardianStore.setBlockKey(pushMessage.get("block_key"));
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // Push 관련 API
    //*************************************************************************************//
    /*
    * Token 갱신
    * @param token
    * @param callback
    */
    public void registerPushToken(String token, GuardianResponseCallback<TokenResponse> callback){
        // Builds the shared parameters, adds the token and device ID, and enqueues the update. The
        // callback fires later from Retrofit, while an exception thrown during building reaches
        // the callback at once.
        try {
            Map<String, String> params = GuardianUtil.getCommonParams(mContext);
            params.put("token", token);
            params.put("deviceId", getUUID());
            GuardianNetworkProvider.getInstance().getGuardianApiService().updateToken(params, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // The failure is mapped by GuardianUtil before the call is cancelled.
                    callback.onFailed(GuardianUtil.getNetworkError(t));
                    call.cancel();
                }
            });
        } catch (Exception e){
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /*
    * Token 삭제 (서버의 단말 토큰을 빈 값으로 갱신)
    * @param callback
    */
    public void deregisterPushToken(GuardianResponseCallback<TokenResponse> callback){
        // Reuses registerPushToken, so it has the same init requirement and callback behavior.
        registerPushToken("", callback);
    }

    /*
    * ACP to ACP 적용성 검증에 따른 결과 처리
    * @param targetUserKey
    * @param result
    * @param callback
    */
    private void requestNodeVerity(String targetUserKey, String result, GuardianResponseCallback<NodeVerifyResponse> callback){
        // Follows the same request pattern as registerPushToken, sending targetUserKey and the
        // YES/NO result instead of a token.
        try {
            Map<String, String> params = GuardianUtil.getCommonParams(mContext);
            params.put("deviceId", getUUID());
            params.put("targetUserKey", targetUserKey);
            params.put("result", result);

            GuardianNetworkProvider.getInstance().getGuardianApiService().nodeVerify(params, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<NodeVerifyResponse>() {
                @Override
                public void onResponse(Call<NodeVerifyResponse> call, Response<NodeVerifyResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<NodeVerifyResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));
                    call.cancel();
                }
            });
        } catch (Exception e){
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /*
    * 공통 응답 콜백 처리
    * @param response
    * @param callback
    */
    private <T extends ResponseInterface> void resultResponseCallback(Response<T> response, GuardianResponseCallback<T> callback){
        // Success needs a 2xx status, a non-null body and a body return code equal to
        // API_RT_CODE_SUCCESS. A non-2xx status or empty body becomes a response error, and any
        // other return code becomes a return-code error.
        if(response.isSuccessful()){
            if(response.body() != null){
                if(response.body().getRtCode() == GuardianRtCode.API_RT_CODE_SUCCESS){
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailed(GuardianUtil.getReturnError(response.body().getRtCode()));
                }
            } else {
                callback.onFailed(GuardianUtil.getResponseError(response));
            }
        } else {
            callback.onFailed(GuardianUtil.getResponseError(response));
        }
    }

    /*
    * 단말기 Id 조회
    */
    public String getUUID(){
        // Builds a new DeviceUuidFactory from the stored Context on each call.
        return new DeviceUuidFactory(mContext).getDeviceUuid();
    }
}
