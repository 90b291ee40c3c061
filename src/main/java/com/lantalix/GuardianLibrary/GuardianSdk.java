/*
 * Single facade over the library's service singletons: init wires the shared configuration, and
 * every other method forwards its arguments and callback unchanged to AuthService, UserService,
 * PushService or BiometricService. init has to run first, because it stores the client key and
 * base URL, prepares PreferenceProvider and hands the context to each service that later calls
 * rely on. Results reach the caller only through the callback given to each method. The biometric
 * methods do nothing at all below API 23, so their callbacks are never handed on there.
 */
package com.lantalix.GuardianLibrary;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lantalix.GuardianLibrary.callback.GuardianAuthResponseCallback;
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.provider.GuardianNetworkProvider;
import com.lantalix.GuardianLibrary.provider.PreferenceProvider;
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse;
import com.lantalix.GuardianLibrary.response.AuthCancelResponse;
import com.lantalix.GuardianLibrary.response.AuthCompleteResponse;
import com.lantalix.GuardianLibrary.response.AuthExistResponse;
import com.lantalix.GuardianLibrary.response.AuthRequestResponse;
import com.lantalix.GuardianLibrary.response.AuthResultResponse;
import com.lantalix.GuardianLibrary.response.AuthStartResponse;
import com.lantalix.GuardianLibrary.response.MeResponse;
import com.lantalix.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterDuplicateValueResponse;
import com.lantalix.GuardianLibrary.response.TokenResponse;
import com.lantalix.GuardianLibrary.response.UnRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.VerityOtpResponse;
import com.lantalix.GuardianLibrary.response.VerityUserToOtpResponse;
import com.lantalix.GuardianLibrary.service.AuthService;
import com.lantalix.GuardianLibrary.service.BiometricService;
import com.lantalix.GuardianLibrary.service.PushService;
import com.lantalix.GuardianLibrary.service.TranslationService;
import com.lantalix.GuardianLibrary.service.UserService;
import com.lantalix.GuardianLibrary.store.GuardianStore;

import java.util.Map;

public class GuardianSdk {

    /**
     * Context given to init; stays null until init is called.
     */
    private Context mContext = null;

    /**
     * Holder idiom: INSTANCE is built the first time LazyHolder is touched, and class
     * initialisation runs once, so every caller shares one GuardianSdk without explicit locking.
     */
    private static class LazyHolder {
        private static final GuardianSdk INSTANCE = new GuardianSdk();
    }

    public static GuardianSdk getInstance() {
        return GuardianSdk.LazyHolder.INSTANCE;
    }

    /**
     * Order matters: the client key and base URL are set before any service starts, and
     * PreferenceProvider is initialised before getDeviceId is read just below.
     */
    public void init(Context context, String key, String url) {
        mContext = context;
        GuardianStore.setClientKey(key);
        GuardianNetworkProvider.getInstance().setBaseUrl(url);
        PreferenceProvider.getInstance().init(context);

        // The stored device id is only read for logging here; both branches just log and leave
        // state untouched.
        String device = PreferenceProvider.getInstance().getDeviceId();
        Log.d("GCCS", "pref device id : "  + device);
        if (device != null) {
            Log.d("GCCS", "pref device not null : ");
        } else {
            Log.d("GCCS", "pref device null : ");
        }

        // Each service receives the same context; BiometricService is started through initialize
        // rather than init.
        AuthService.getInstance().init(context);
        PushService.getInstance().init(context);
        UserService.getInstance().init(context);
        BiometricService.getInstance().initialize(context);
        TranslationService.getInstance().init(context);
    }

    /**
     * Overwrites the client key that init stored, through the same GuardianStore setter.
     */
    public void setClientKey(String key) {
        GuardianStore.setClientKey(key);
    }

    public void setLoginType(String loginType) {
        AuthService.getInstance().setLoginType(loginType);
    }

    public void me(GuardianResponseCallback<MeResponse> callback) {
        UserService.getInstance().me(callback);
    }

    /**
     * Routes to UserService.registerClient, a different service method from the one
     * registerClientUser below uses, although both report a RegisterClientUserResponse.
     */
    public void registerUser(
            Map<String, Object> params,
            GuardianResponseCallback<RegisterClientUserResponse> callback) {
        UserService.getInstance().registerClient(params, callback);
    }

    public void registerClientUser(
            Map<String, Object> params,
            GuardianResponseCallback<RegisterClientUserResponse> callback) {
        UserService.getInstance().registerClientUser(params, callback);
    }

    /**
     * type and value are passed through as-is; the service decides what counts as a duplicate.
     */
    public void hasRegisterDuplicateValue(
            String type,
            String value,
            GuardianResponseCallback<RegisterDuplicateValueResponse> callback) {
        UserService.getInstance().hasRegisterDuplicateValue(type, value, callback);
    }

    public void unRegisterClientUser(GuardianResponseCallback<UnRegisterClientUserResponse> callback) {
        UserService.getInstance().unRegisterClientUser(callback);
    }

    public void verityUserToOtp(
            Map<String, Object> params,
            GuardianResponseCallback<VerityUserToOtpResponse> callback) {
        UserService.getInstance().verityUserToOtp(params, callback);
    }

    /**
     * params must hold a verifyType entry: if it is missing, get returns null and equals throws
     * NullPointerException before any service is called.
     */
    public void verityOtp(
            Map<String, Object> params,
            GuardianResponseCallback<VerityOtpResponse> callback) {
        // Only the exact value "CMMDUP001" takes the email path; any other verifyType, including
        // different casing, goes to SMS verification.
        if (params.get("verifyType").equals("CMMDUP001")) {
            UserService.getInstance().verityEmail(params, callback);
        } else {
            UserService.getInstance().veritySms(params, callback);
        }
    }

    public void reRegisterClientUser(
            Map<String, Object> params,
            GuardianResponseCallback<ReRegisterClientUserResponse> callback) {
        UserService.getInstance().reRegisterClientUser(params, callback);
    }

    public void requestAuth(String userKey, GuardianResponseCallback<AuthRequestResponse> callback) {
        AuthService.getInstance().requestAuth(userKey, callback);
    }

    /**
     * Same as requestAuth but also passes the QR identifier to the service.
     */
    public void requestQrAuth(String userKey, String qrId, GuardianResponseCallback<AuthRequestResponse> callback) {
        AuthService.getInstance().requestQrAuth(userKey, qrId, callback);
    }

    /**
     * Unlike the other calls this takes a GuardianAuthResponseCallback, whose onProcess can report
     * intermediate messages besides success or failure.
     */
    public void startAuth(GuardianAuthResponseCallback<AuthStartResponse> callback) {
        AuthService.getInstance().startAuth(callback);
    }

    /**
     * The secondary-certification flag is forwarded untouched to AuthService.completeAuth.
     */
    public void completeAuth(boolean isSecondaryCertification, GuardianResponseCallback<AuthCompleteResponse> callback) {
        AuthService.getInstance().completeAuth(isSecondaryCertification, callback);
    }

    public void resultAuth(GuardianResponseCallback<AuthResultResponse> callback) {
        AuthService.getInstance().resultAuth(callback);
    }

    public void cancelAuth(GuardianResponseCallback<AuthCancelResponse> callback) {
        AuthService.getInstance().cancelAuth(callback);
    }

    /**
     * userKey is forwarded as given to AuthService.existAuth.
     */
    public void existAuth(String userKey, GuardianResponseCallback<AuthExistResponse> callback) {
        AuthService.getInstance().existAuth(userKey, callback);
    }

    public void registerPushToken(String token, GuardianResponseCallback<TokenResponse> callback) {
        PushService.getInstance().registerPushToken(token, callback);
    }

    public void deregisterPushToken(GuardianResponseCallback<TokenResponse> callback) {
        PushService.getInstance().deregisterPushToken(callback);
    }

    /**
     * Takes a String-to-String map, such as push payload data, and returns nothing; no callback is
     * involved.
     */
    public void responsePushMessage (Map<String, String> params) {
        PushService.getInstance().responsePushMessage(params);
    }

    /**
     * Below API 23 (M) the body is skipped entirely, so the callback is never invoked and a caller
     * waiting on it gets no result.
     */
    public void registerBiometric(
            FragmentActivity activity,
            GuardianResponseCallback<AuthBiometricResponse> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricService.getInstance().registerBiometric(activity, callback);
        }
    }

    public void authenticateBiometric(
            FragmentActivity activity,
            GuardianResponseCallback<AuthBiometricResponse> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricService.getInstance().authenticate(activity, callback);
        }
    }

    /**
     * Same API 23 guard; no activity is needed for this check.
     */
    public void hasNewBiometricEnrolled(GuardianResponseCallback<AuthBiometricResponse> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricService.getInstance().hasNewBiometricEnrolled(callback);
        }
    }

    /**
     * Guarded by API 23 like the other biometric calls; on older devices nothing happens.
     */
    public void resetBiometricChange(FragmentActivity activity,
                                     GuardianResponseCallback<AuthBiometricResponse> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricService.getInstance().resetBiometricChange(activity, callback);
        }
    }

    /**
     * Device-credential authentication also sits behind the API 23 guard and goes to
     * BiometricService.
     */
    public void authDeviceCredential(FragmentActivity activity,
                                     GuardianResponseCallback<AuthBiometricResponse> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricService.getInstance().authDeviceCredential(activity,callback);
        }
    }
}
