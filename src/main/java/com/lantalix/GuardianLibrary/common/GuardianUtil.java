/*
 * Static helpers used across the library: device and app facts (SDK level, version code,
 * language), a short click lock for views, an AES/CBC string cipher keyed by a caller string, the
 * common request parameters and header maps, and builders that turn return codes, HTTP responses,
 * network failures and exceptions into ErrorResult objects. The request parameters depend on the
 * client key held in GuardianStore, so their content changes once that key has been set.
 */
package com.lantalix.GuardianLibrary.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.GuardianLibrary.service.TranslationService;
import com.lantalix.GuardianLibrary.store.GuardianStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Response;

/**
 * The type Guardian util.
 */
public class GuardianUtil {

    public GuardianUtil() {
    }

    public static String getOsVersion() {
        // Returns the SDK integer as text, for example 29 becomes "29".
        return Build.VERSION.SDK_INT+"";
    }

    public static int getAppVersion(Context context) {
        // Falls back to 1 when the package manager cannot find this app's own package.
        int version = 1;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public static void blockDoubleClick(final View v) {
        // The view is disabled at once and re-enabled 500 ms later through its own message queue,
        // so repeated taps in that window are ignored.
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 500);
    }

    public static String getLangCode() {
        // Only the language part of the default locale, such as "ko" or "en", with no country.
        return Locale.getDefault().getLanguage();
    }

    public static String Encrypt(String text, String key) throws Exception {
        // A key shorter than 32 characters gets a fixed 32-character suffix appended; the first 32
        // characters then form the AES key and the first 16 the IV. So a 10-character key uses its
        // 10 characters plus 22 of the suffix, while a key of 32 or more is only cut to 32.
        // Decrypt derives both the same way, and a null key throws here.
        String expandKey = key;
        if (key.length() < 32) {
            expandKey += "KEYPADDINGkeypaddingKEYPADDINGke";
        }
        byte[] keyBytes = expandKey.substring(0, 32).getBytes();
        String ivKey = expandKey.substring(0, 16);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivKey.getBytes()));
        byte[] result = cipher.doFinal(text.getBytes("UTF-8"));

        return new String(Base64.encode(result, 0));
    }

    public static String Decrypt(String cipherText, String key) throws Exception {
        String expandKey = key;
        if (key.length() < 32) {
            expandKey += "KEYPADDINGkeypaddingKEYPADDINGke";
        }
        byte[] keyBytes = expandKey.substring(0, 32).getBytes();
        String ivKey = expandKey.substring(0, 16);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivKey.getBytes("UTF-8")));

        // The input must be the Base64 text that Encrypt produced with the same key; otherwise
        // decryption does not recover the original text.
        byte[] bytes = Base64.decode(cipherText.getBytes(), 0);

        return new String(cipher.doFinal(bytes), "UTF-8");
    }

    public static Map<String, String> getCommonParams(Context context) {
        Map<String, String> commonParams = new HashMap<>();
        Log.d("GuardianSdk", "GuardianStore.getClientKey() set => "+(GuardianStore.getClientKey() != null));

        // Before a client key is stored, the app identifies itself by OS and package name; after
        // that only clientKey is sent, and a non-null but empty key adds nothing, leaving the map
        // empty.
        if(GuardianStore.getClientKey() == null) {
            commonParams.put("os", GuardianConstant.OS);
            commonParams.put("appPackage", context.getPackageName());
        } else {
            if(GuardianStore.getClientKey().length() > 0) {
                commonParams.put("clientKey", GuardianStore.getClientKey());
            }
        }

        return commonParams;
    }

    public static ErrorResult getReturnError(int rtCode) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(rtCode);
        // The message text is looked up in TranslationService for the same code.
        errorResult.setErrorMessage(TranslationService.getInstance().getRtCodeFromMessage(rtCode));
        return errorResult;
    }

    public static ErrorResult getResponseError(Response response) {
        ErrorResult errorResult = new ErrorResult();
        // HTTP failures carry ERROR_CODE_SERVER_STATUS together with the response's real status
        // code and reason phrase.
        errorResult.setErrorCode(GuardianRtCode.ERROR_CODE_SERVER_STATUS);
        errorResult.setHttpStatus(response.code());
        errorResult.setErrorMessage(response.message());

        return errorResult;
    }

    public static ErrorResult getNetworkError(Throwable t) {
        ErrorResult errorResult = new ErrorResult();
        // Transport failures such as a lost connection use ERROR_CODE_SERVER_CONNECTION with the
        // throwable's message.
        errorResult.setErrorCode(GuardianRtCode.ERROR_CODE_SERVER_CONNECTION);
        errorResult.setErrorMessage(t.getMessage());
        return errorResult;
    }

    public static ErrorResult getExceptionError(Exception e) {
        ErrorResult errorResult = new ErrorResult();
        errorResult.setErrorCode(GuardianRtCode.ERROR_CODE_EXCEPTION);
        errorResult.setErrorMessage(e.toString());
        return errorResult;
    }

    public static Map<String, String> getHeaderHttpGet() {
        Map<String, String> headMap = new HashMap<>();
        // GET requests use a form-encoded content type, while the POST headers below declare JSON.
        headMap.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        return headMap;
    }

    public static Map<String, String> getHeaderHttpPost() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", "");
        return headMap;
    }

}
