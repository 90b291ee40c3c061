/*
 * Wraps the library's user-related server calls behind one shared instance. Each public method
 * builds a request map, enqueues it through the Retrofit service from GuardianNetworkProvider, and
 * reports the outcome to the caller's GuardianResponseCallback. The Context stored by init is read
 * for common parameters, device fields and the device UUID, so init should run before those
 * methods. The registration methods first gather device data through DeviceInfoService, and they
 * build and send their request only inside its callback. me saves the returned user key in
 * GuardianStore, and unRegisterClientUser later reads it as its path value, so the two share state
 * across calls.
 */
package com.lantalix.GuardianLibrary.service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lantalix.GuardianLibrary.callback.GuardianDeviceInfoCallback;
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.common.DeviceUuidFactory;
import com.lantalix.GuardianLibrary.common.GuardianRtCode;
import com.lantalix.GuardianLibrary.common.GuardianUtil;
import com.lantalix.GuardianLibrary.provider.GuardianNetworkProvider;
import com.lantalix.GuardianLibrary.response.MeResponse;
import com.lantalix.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterDuplicateValueResponse;
import com.lantalix.GuardianLibrary.response.ResponseInterface;
import com.lantalix.GuardianLibrary.response.UnRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.VerityOtpResponse;
import com.lantalix.GuardianLibrary.response.VerityUserToOtpResponse;
import com.lantalix.GuardianLibrary.store.GuardianStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * UserAPI(Callback)
 *
 */
public class UserService {
    /**
     * A single Context shared by every call on the singleton. It stays null until init runs, and
     * each init replaces it, so the Context from the last init call is the one used.
     */
    private Context mContext = null;

    /**
     * Initialization-on-demand holder. INSTANCE is created when LazyHolder is first touched, which
     * is on the first getInstance call, and JVM class initialization guarantees only one instance
     * even if several threads make that first call at once.
     */
    private static class LazyHolder {
        private static final UserService INSTANCE = new UserService();
    }

    /**
     * Returns the holder's single instance with no Context attached, so init has to be called on
     * it before any method that reads mContext.
     */
    public static UserService getInstance() {
        return UserService.LazyHolder.INSTANCE;
    }

    /**
     * context情報を保持
     * @param context Context
     */
    public void init(Context context) {
        // Only the reference is stored and nothing here checks it for null; every later method
        // that builds common params or a UUID uses whatever was stored last.
        mContext = context;
    }

    /**
     * 自身のユーザ情報を取得
     */
    public void me(final GuardianResponseCallback<MeResponse> callback) {
        // The whole setup sits in one try, so a failure while building params, reading the UUID or
        // creating the call is reported through onFailed instead of being thrown to the caller.
        // Errors raised later inside the Retrofit callbacks are not covered by this try.
        try {
            Map<String, String> params = GuardianUtil.getCommonParams(mContext);

            // deviceId is added after the common params, so it replaces any deviceId those params
            // already carried.
            params.put("deviceId", getUUID());

            // Sent with the GET header; enqueue makes it asynchronous, so me returns before any
            // result arrives.
            Call<MeResponse> call = GuardianNetworkProvider.getInstance().getGuardianApiService().userCheck(params, GuardianUtil.getHeaderHttpGet());

            call.enqueue(new Callback<MeResponse>() {
                @Override
                public void onResponse(Call<MeResponse> call, Response<MeResponse> response) {
                    // There are three outcomes: a 2xx response with a body goes to onSuccess,
                    // while a 2xx without a body and any non-2xx status both become a response
                    // error.
                    if (response.isSuccessful()) {
                        // Unlike resultResponseCallback, a body whose rtCode is not the success
                        // code is still handed to onSuccess, so callers of me must check rtCode
                        // themselves. Only the success code updates the stored user key.
                        if (response.body() != null) {
                            //response成功の場合
                            if (response.body().rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                                //成功の場合は、Bodyからユーザキーを取得しGuardianStoreで保持する
                                GuardianStore.setUserKey(response.body().data.userKey);
                            }
                            //response成功の場合、Bodyの結果をそのまま返す
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailed(GuardianUtil.getResponseError(response));
                        }
                    } else {
                        callback.onFailed(GuardianUtil.getResponseError(response));
                    }
                }
                @Override
                public void onFailure(Call<MeResponse> call, Throwable t) {
                    // onFailure covers transport problems, such as no connection or a body that
                    // cannot be converted. The error is reported first and the call is cancelled
                    // afterwards.
                    callback.onFailed(GuardianUtil.getNetworkError(t));
                    call.cancel();
                }
            });
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * クライアントユーザ登録（性別・誕生日他）(ユーザ情報登録)
     */
    public void registerClient(final Map<String, Object> clientUserInfo, final GuardianResponseCallback<RegisterClientUserResponse> callback) {
        // Registration runs in two stages: device information is gathered first, and the request
        // is built only once DeviceInfoService calls back with its map. The caller learns the
        // result only through callback, never from a return value.
        try {
            // The merge order decides which value wins: device info first, then common params,
            // then caller values, then the fixed device fields. For example, if the device map has
            // os="a" and clientUserInfo has os="b", the caller's "b" replaces "a", but the fixed
            // "CMMDOS001" written later replaces both.
            GuardianDeviceInfoCallback _callback = new GuardianDeviceInfoCallback() {
                @Override
                public void onSuccess(Map<String, Object> params) {
                    // params is the map handed over by DeviceInfoService, filled in place rather
                    // than copied.
                    Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
                    // Null values are skipped, so a null in the common params never erases a value
                    // already supplied by DeviceInfoService.
                    for (String key : temp.keySet()) {
                        String value = temp.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }
                    // Non-null caller values overwrite earlier entries with the same key. A caller
                    // entry such as userKey=null is skipped, which leaves any earlier value in
                    // place, or leaves the key absent so the check below fails.
                    for (String key : clientUserInfo.keySet()) {
                        Object value = clientUserInfo.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }

                    // userKeyがない場合はエラーを返す
                    if (params.containsKey("userKey")) {
                        // Both branches fail with the same code. Because both copy loops skip
                        // nulls, a null userKey can only come from the map DeviceInfoService
                        // supplied.
                        if (params.get("userKey") == null) {
                            callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                            return;
                        }
                    } else {
                        callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                        return;
                    }

                    //公式アプリのパッケージ
                    params.put("appPackage", mContext.getPackageName());

                    //※作業者がわからない場合は変更しないこと。
                    //OS名 Android:CMMDOS001
                    params.put("os", "CMMDOS001");
                    //OSバージョン
                    params.put("osVersion", GuardianUtil.getOsVersion());
                    //公式アプリバージョン
                    params.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));
                    //デバイス(クライアント)ID
                    params.put("deviceId", getUUID());
                    //デバイスメーカー名
                    params.put("deviceManufacturer", Build.MANUFACTURER);
                    //デバイスモデル名
                    params.put("deviceName", Build.MODEL);

                    try {
                        // Creating the call can throw IOException, so it has its own try. The
                        // failure is reported here because this code runs later, inside the
                        // device-info callback.
                        Call<RegisterClientUserResponse> registerClientUser = GuardianNetworkProvider.getInstance().
                                getGuardianApiService().registerUser(params, GuardianUtil.getHeaderHttpPost());
                        registerClientUser.enqueue(new Callback<RegisterClientUserResponse>() {
                            @Override
                            public void onResponse(Call<RegisterClientUserResponse> call, Response<RegisterClientUserResponse> response) {
                                resultResponseCallback(response, callback);
                            }

                            @Override
                            public void onFailure(Call<RegisterClientUserResponse> call, Throwable t) {
                                callback.onFailed(GuardianUtil.getNetworkError(t));
                                call.cancel();
                            }
                        });
                    } catch (IOException e) {
                        callback.onFailed(GuardianUtil.getExceptionError(e));
                    }
                }
            };
            // Only the posting is covered by the surrounding try. An exception thrown inside run()
            // or onSuccess() does not reach this catch, and this method returns before any
            // request is sent.
            Handler handler = new Handler(Looper.getMainLooper());
            // Posting to a Handler on the main looper means DeviceInfoService is built and started
            // on the main thread, whatever thread registerClient was called from, and only after
            // the work already queued on that thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A new DeviceInfoService is created for each registration, so overlapping
                    // registrations gather device data independently.
                    DeviceInfoService task = new DeviceInfoService(mContext, _callback);
                    task.start();
                }
            });
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }


    /**
     * Follows the same two-stage flow as registerClient, including the post to the main thread,
     * but calls the registerClientUser endpoint and also sends extraKey.
     */
    public void registerClientUser(final Map<String, Object> clientUserInfo, final GuardianResponseCallback<RegisterClientUserResponse> callback) {
        try {
            GuardianDeviceInfoCallback _callback = new GuardianDeviceInfoCallback() {
                @Override
                public void onSuccess(Map<String, Object> params) {
                    // Uses the same order as registerClient: device info, then non-null common
                    // params, then non-null caller values, with the fixed device fields written
                    // last.
                    Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
                    for (String key : temp.keySet()) {
                        String value = temp.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }
                    for (String key : clientUserInfo.keySet()) {
                        Object value = clientUserInfo.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }

                    // userKeyがない場合はエラーを返す
                    if (params.containsKey("userKey")) {
                        if (params.get("userKey") == null) {
                            callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                            return;
                        }
                    } else {
                        callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                        return;
                    }

                    //公式アプリのパッケージ
                    params.put("appPackage", mContext.getPackageName());

                    //※作業者がわからない場合は変更しないこと。
                    //OS名 Android:CMMDOS001
                    params.put("os", "CMMDOS001");
                    //OSバージョン
                    params.put("osVersion", GuardianUtil.getOsVersion());
                    //公式アプリバージョン
                    params.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));
                    //デバイス(クライアント)ID
                    params.put("deviceId", getUUID());
                    //デバイスメーカー名
                    params.put("deviceManufacturer", Build.MANUFACTURER);
                    //デバイスモデル名
                    params.put("deviceName", Build.MODEL);
                    // extraKey copies accountId from the merged map. If no accountId was supplied,
                    // extraKey is still put, with a null value, rather than left out.
                    params.put("extraKey", params.get("accountId"));

                    try {
                        // An IOException from creating the call is reported here, not by the outer
                        // catch, because this code runs later inside the device-info callback.
                        Call<RegisterClientUserResponse> registerClientUser = GuardianNetworkProvider.getInstance().
                                getGuardianApiService().registerClientUser(params, GuardianUtil.getHeaderHttpPost());
                        registerClientUser.enqueue(new Callback<RegisterClientUserResponse>() {
                            @Override
                            public void onResponse(Call<RegisterClientUserResponse> call, Response<RegisterClientUserResponse> response) {
                                resultResponseCallback(response, callback);
                            }

                            @Override
                            public void onFailure(Call<RegisterClientUserResponse> call, Throwable t) {
                                callback.onFailed(GuardianUtil.getNetworkError(t));
                                call.cancel();
                            }
                        });
                    } catch (IOException e) {
                        callback.onFailed(GuardianUtil.getExceptionError(e));
                    }
                }
            };
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DeviceInfoService task = new DeviceInfoService(mContext, _callback);
                    task.start();
                }
            });
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * ユーザ情報によるOTP検証
     */
    public void verityUserToOtp(final Map<String, Object> clientUserInfo, final GuardianResponseCallback<VerityUserToOtpResponse> callback) {
        // This method runs synchronously, with no device-info step and no main-thread post, so the
        // request is enqueued before verityUserToOtp returns unless building it fails. A fresh map
        // is used, so the caller's clientUserInfo is only read, never changed.
        Map<String, Object> params = new HashMap<>();
        try {

            // Common params go in first and caller values second, so a caller key such as deviceId
            // replaces a common value with the same name. Nulls from either side are skipped.
            Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
            for (String key : temp.keySet()) {
                String value = temp.get(key);
                if (value != null) {
                    params.put(key, value);
                }
            }
            for (String key : clientUserInfo.keySet()) {
                Object value = clientUserInfo.get(key);
                if (value != null) {
                    params.put(key, value);
                }
            }

            // This is a nested try: an IOException from creating the call is reported by the inner
            // catch, and any other exception from the merge or call setup falls to the outer one.
            // Both end in an exception error.
            try {
                Call<VerityUserToOtpResponse> call = GuardianNetworkProvider.getInstance().
                        getGuardianApiService().verityUserToOtp(params, GuardianUtil.getHeaderHttpPost());
                call.enqueue(new Callback<VerityUserToOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityUserToOtpResponse> call, Response<VerityUserToOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }

                    @Override
                    public void onFailure(Call<VerityUserToOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));
                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Unlike verityUserToOtp, the caller's map is written into directly and sent as it is, so
     * afterwards clientUserInfo also holds the common params. The map must therefore be mutable; a
     * read-only map throws on put, and that failure is reported through the outer catch.
     */
    public void verityEmail(Map<String, Object> clientUserInfo, final GuardianResponseCallback<VerityOtpResponse> callback) {
        try {
            Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
            for (String key : temp.keySet()) {
                String value = temp.get(key);
                if (value != null) {
                    // Here the common value is written after the caller's, so a non-null common
                    // param replaces a caller entry with the same key. This is the opposite of
                    // verityUserToOtp, where the caller's value wins.
                    clientUserInfo.put(key, value);
                }
            }

            try {
                // Posts to the email verification endpoint with the POST header; the result goes
                // through resultResponseCallback.
                Call<VerityOtpResponse> call = GuardianNetworkProvider.getInstance().
                        getGuardianApiService().verityEmail(clientUserInfo, GuardianUtil.getHeaderHttpPost());
                call.enqueue(new Callback<VerityOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityOtpResponse> call, Response<VerityOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }

                    @Override
                    public void onFailure(Call<VerityOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));
                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Has the same shape as verityEmail and differs only in the endpoint. The caller's map gains
     * the common params in place, and a non-null common value overrides a caller value with the
     * same key before the SMS verification request is posted.
     */
    public void veritySms(Map<String, Object> clientUserInfo, final GuardianResponseCallback<VerityOtpResponse> callback) {
        try {
            Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
            for (String key : temp.keySet()) {
                String value = temp.get(key);
                if (value != null) {
                    clientUserInfo.put(key, value);
                }
            }

            try {
                Call<VerityOtpResponse> call = GuardianNetworkProvider.getInstance().
                        getGuardianApiService().veritySms(clientUserInfo, GuardianUtil.getHeaderHttpPost());
                call.enqueue(new Callback<VerityOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityOtpResponse> call, Response<VerityOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }

                    @Override
                    public void onFailure(Call<VerityOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));
                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Unlike the two registration methods, DeviceInfoService is started directly on the calling
     * thread with no Handler post, and the user key is passed as a separate path argument.
     */
    public void reRegisterClientUser(final Map<String, Object> sendInfo, final GuardianResponseCallback<ReRegisterClientUserResponse> callback) {
        try {
            GuardianDeviceInfoCallback _callback = new GuardianDeviceInfoCallback() {
                @Override
                public void onSuccess(Map<String, Object> params) {
                    // Uses the same order as registration: device info, then non-null common
                    // params, then non-null sendInfo values. The fixed fields below are written
                    // before the userKey check and overwrite caller values with the same names.
                    Map<String, String> temp = GuardianUtil.getCommonParams(mContext);
                    for (String key : temp.keySet()) {
                        String value = temp.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }
                    for (String key : sendInfo.keySet()) {
                        Object value = sendInfo.get(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }

                    //公式アプリのパッケージ
                    params.put("appPackage", mContext.getPackageName());
                    //デバイスメーカー名
                    params.put("deviceManufacturer", Build.MANUFACTURER);
                    //デバイスモデル名
                    params.put("deviceName", Build.MODEL);
                    //デバイス(クライアント)ID
                    params.put("deviceId", getUUID());
                    //OS種別固定(Android)
                    params.put("os", "CMMDOS001");
                    //OSバージョン
                    params.put("osVersion", GuardianUtil.getOsVersion());
                    //公式アプリバージョン
                    params.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));

                    // user_key starts empty but is used only after it has been set from the map;
                    // both failure branches return before any request is created.
                    String user_key = "";
                    // Pathにいれるためにuser_keyは抽出(userKeyがない場合はエラーを返す)
                    if (params.containsKey("userKey")) {
                        if (params.get("userKey") != null) {
                            // The value goes through toString because the map holds Objects, so a
                            // non-String userKey is sent in its string form; for example, Integer
                            // 42 becomes "42".
                            user_key = params.get("userKey").toString();
                        } else {
                            callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                            return;
                        }
                    } else {
                        callback.onFailed(GuardianUtil.getReturnError(GuardianRtCode.API_RT_CODE_MEMBER_VALID_USER_KEY));
                        return;
                    }

                    try {
                        // userKey also stays in params, so it is passed both as the path argument
                        // and inside the parameter map.
                        Call<ReRegisterClientUserResponse> registerDevice = GuardianNetworkProvider.getInstance()
                                .getGuardianApiService().reRegisterDeviceUser(user_key, params, GuardianUtil.getHeaderHttpPost());
                        registerDevice.enqueue(new Callback<ReRegisterClientUserResponse>() {
                            @Override
                            public void onResponse(Call<ReRegisterClientUserResponse> call, Response<ReRegisterClientUserResponse> response) {
                                resultResponseCallback(response, callback);
                            }

                            @Override
                            public void onFailure(Call<ReRegisterClientUserResponse> call, Throwable t) {
                                callback.onFailed(GuardianUtil.getNetworkError(t));
                                call.cancel();
                            }
                        });
                    } catch (IOException e) {
                        callback.onFailed(GuardianUtil.getExceptionError(e));
                    }
                }
            };

            // Construction and start happen inside the outer try on the caller's thread, so an
            // exception from either is reported through onFailed. Failures inside the later
            // callback are handled by its own catch.
            DeviceInfoService task = new DeviceInfoService(mContext, _callback);
            task.start();
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Needs no Context and no device info: only the two given values are sent, without the common
     * params. Both are put even when null, because HashMap accepts null values.
     */
    public void hasRegisterDuplicateValue(String verifyType, String verityData, final GuardianResponseCallback<RegisterDuplicateValueResponse> callback) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("verifyType", verifyType);
            params.put("verityData", verityData);

            try {
                // Sent with the GET header; whether a value is a duplicate is decided by the
                // server, and the answer comes back through resultResponseCallback.
                Call<RegisterDuplicateValueResponse> call = GuardianNetworkProvider.getInstance().
                        getGuardianApiService().hasRegisterDuplicateValue(params, GuardianUtil.getHeaderHttpGet());
                call.enqueue(new Callback<RegisterDuplicateValueResponse>() {
                    @Override
                    public void onResponse(Call<RegisterDuplicateValueResponse> call, Response<RegisterDuplicateValueResponse> response) {
                        resultResponseCallback(response, callback);
                    }

                    @Override
                    public void onFailure(Call<RegisterDuplicateValueResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));
                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * ユーザ退会
     */
    public void unRegisterClientUser(final GuardianResponseCallback<UnRegisterClientUserResponse> callback) {
        // The map stays empty; the only identifying value is the user key read from GuardianStore
        // at call time, which me sets after a successful check. An unregister made before that
        // uses whatever GuardianStore held at that time.
        HashMap<String, String> clientUserInfo = new HashMap<>();

        try {
            // Unlike the other methods, this one has a single try catching Exception, so an
            // IOException from creating the call also lands in that catch.
            Call<UnRegisterClientUserResponse> call = GuardianNetworkProvider.getInstance().
                    getGuardianApiService().unRegisterClientUser(GuardianStore.getUserKey(), clientUserInfo, GuardianUtil.getHeaderHttpGet());
            call.enqueue(new Callback<UnRegisterClientUserResponse>() {
                @Override
                public void onResponse(Call<UnRegisterClientUserResponse> call, Response<UnRegisterClientUserResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<UnRegisterClientUserResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));
                    call.cancel();
                }
            });
        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * resultコールバック
     */
    final <T extends ResponseInterface> void resultResponseCallback(Response<T> response, com.lantalix.GuardianLibrary.callback.GuardianResponseCallback<T> callback) {
        // Used by every endpoint except me. Retrofit's isSuccessful is true only for HTTP 200 to
        // 299, so a 404, for example, becomes a response error without the body being examined.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // A 2xx body counts as success only when its rtCode equals API_RT_CODE_SUCCESS.
                // Any other code becomes a return error carrying that code, so a body with a
                // failing code never reaches onSuccess through this path.
                if (response.body().getRtCode() == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailed(GuardianUtil.getReturnError(response.body().getRtCode()));
                }
            } else {
                // A 2xx response with no body, such as a 204, ends here as a response error rather
                // than as a success with null.
                callback.onFailed(GuardianUtil.getResponseError(response));
            }
        } else {
            callback.onFailed(GuardianUtil.getResponseError(response));
        }
    }

    /**
     * UUIDを取得
     * @return UUID
     */
    public String getUUID() {
        // A new DeviceUuidFactory is built from the current mContext on every call. Each deviceId
        // put by me and by the registration methods comes from here.
        return new DeviceUuidFactory(mContext).getDeviceUuid();
    }
}
