/*
 * Gates access behind biometrics backed by an AndroidKeyStore AES key, with the device lock screen
 * as a fallback, through a singleton whose init(context) must run first. Enrollment
 * (registerBiometric or resetBiometric) shows a plain biometric prompt and generates the key under
 * KEY_NAME only on success. authenticate then checks that the key exists and was not invalidated
 * by a newly enrolled biometric, and only then prompts with a CryptoObject built from that key.
 * When BiometricManager reports biometrics unusable but the lock screen is secure, a
 * device-credential prompt is shown instead. Prompt results reach the Callback on mExecutor's
 * thread, while early failures are reported on the caller's thread.
 */
package com.lantalix.GuardianLibrary.provider;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.lantalix.GuardianLibrary.common.GuardianRtCode;
import com.lantalix.GuardianLibrary.service.TranslationService;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.security.Key;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 생체인증 provider
 */
public class BiometricPromptProvider {

    /**
     * Keystore alias shared by key generation, the enrollment checks and cipher setup; all of them
     * must use this same value.
     */
    private static final String KEY_NAME = "MY_APP_ALIAS";
    private static final String BIOMETRIC_PROMPT_HELPER = "BiometricPromptHelper";

    /**
     * Holds only the most recent prompt, so release cancels only the prompt started last.
     */
    private BiometricPrompt biometricPrompt;
    private KeyGenerator mKeyGenerator;
    private KeyStore mKeyStore;

    private Context mContext;
    private FingerprintIdentify mFingerprintIdentify;
    private Handler mHandler;
    private Thread mUiThread;
    /**
     * BiometricPrompt runs AuthCallback on this single background thread, not on the main thread,
     * so Callback implementations must move any UI work themselves.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Passed to the legacy scanner as its allowed number of attempts.
     */
    public static final int MAX_AVAILABLE_TIMES = Integer.MAX_VALUE;

    /**
     * Holder idiom: the JVM initializes LazyHolder on the first call, which creates the single
     * instance lazily and thread-safely.
     */
    public static BiometricPromptProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final BiometricPromptProvider INSTANCE = new BiometricPromptProvider();
    }

    /**
     * Must be called before any check or prompt, because the keyguard check, BiometricManager and
     * the legacy scanner all read mContext.
     */
    public void init(Context context) {
        mContext = context;
    }

    private int currentAndroidVersion() {
        Log.d(BIOMETRIC_PROMPT_HELPER, "currentAndroidVersion => " + Build.VERSION.SDK_INT);
        return Build.VERSION.SDK_INT;
    }

    private boolean requiresLegacyAuthentication() {
        // Should we use the "wei" implementation? true if < API23
        return currentAndroidVersion() < Build.VERSION_CODES.M;
    }

    public void registerBiometric(final FragmentActivity activity, final String title, final String subTitle, final String description,
                                  final String negativeButton, final Callback callback) throws Exception {
        // If biometrics are unusable, the lock-screen prompt is used when one is set, and
        // otherwise the call fails with the mapped code. Usable biometrics get a prompt with
        // initialize true, so the key is generated only after the user passes it; the
        // device-credential branch creates no key.
        int status = isBiometricChecked();
        if (status != GuardianRtCode.BIOMETRIC_NORMAL) {
            if(isKeyGuardSecure()) {
                secureAuthenticate(activity, "Device authentication is required to complete authentication", callback);

            } else {
                callback.onFailure(status, TranslationService.getInstance().getRtCodeFromMessage(status));
            }
        } else {
            biometricAuthenticate(activity, true, title, subTitle, description, negativeButton, callback);
        }
    }

    public void authenticate(final FragmentActivity activity, final String title, final String subTitle,
                             final String description, final String negativeButton, final Callback callback) {

        if (requiresLegacyAuthentication()) {
            legacyAuthenticate();
        } else {
            // The checks run in order: biometrics usable, key present, key still valid. For
            // example, a user who enrolls a new fingerprint after registering gets
            // BIOMETRIC_CHANGE_ENROLLED (9006) here; resetBiometric then creates a new key.
            int status = isBiometricChecked();
            if (status != GuardianRtCode.BIOMETRIC_NORMAL) {

                if(isKeyGuardSecure()) {
                    secureAuthenticate(activity, "Device authentication is required to complete authentication", callback);
                } else {
                    callback.onFailure(status, TranslationService.getInstance().getRtCodeFromMessage(status));
                }

            } else {
                // Without a stored key there is nothing to build a CryptoObject from, so the
                // caller gets BIOMETRIC_NOT_ENROLLED_APP and needs registerBiometric first.
                if (!hasRegisterBiometric()) {
                    callback.onFailure(GuardianRtCode.BIOMETRIC_NOT_ENROLLED_APP, TranslationService.getInstance().getRtCodeFromMessage(GuardianRtCode.BIOMETRIC_NOT_ENROLLED_APP));
                    return;
                }

                int biometricStatus = hasNewBiometricEnrolled();
                if(biometricStatus == GuardianRtCode.BIOMETRIC_CHANGE_ENROLLED) {
                    onFailure(biometricStatus, callback);
                } else {
                    biometricAuthenticate(activity, false, title, subTitle, description, negativeButton, callback);
                }
            }
        }
    }

    /**
     * A status query with no prompt. Success carries BIOMETRIC_DEVICE_CREDENTIAL when only the
     * lock screen is available, BIOMETRIC_NORMAL for a valid key, or BIOMETRIC_CHANGE_ENROLLED for
     * an invalidated one; a missing key or any other error goes to onFailure.
     */
    public void hasNewBiometricEnrolled(final Callback callback) {
        int status = isBiometricChecked();
        if (status != GuardianRtCode.BIOMETRIC_NORMAL) {
            if(isKeyGuardSecure()) {
                callback.onSuccess(GuardianRtCode.BIOMETRIC_DEVICE_CREDENTIAL);
            } else {
                callback.onFailure(status, TranslationService.getInstance().getRtCodeFromMessage(status));
            }
        } else {
            status = hasNewBiometricEnrolled();
            if(status == GuardianRtCode.BIOMETRIC_NORMAL || status == GuardianRtCode.BIOMETRIC_CHANGE_ENROLLED) {
                callback.onSuccess(status);
            } else {
                onFailure(status, callback);
            }
        }
    }

    /**
     * Skips every biometric check and goes straight to the lock-screen prompt, failing with
     * BIOMETRIC_NOT_DEVICE_CREDENTIAL when no secure lock is set.
     */
    public void authDeviceCredential(FragmentActivity activity, final Callback callback) {
        if(isKeyGuardSecure()) {
            secureAuthenticate(activity, "Device authentication is required to complete authentication", callback);
        } else {
            callback.onFailure(GuardianRtCode.BIOMETRIC_NOT_DEVICE_CREDENTIAL, TranslationService.getInstance().getRtCodeFromMessage(GuardianRtCode.BIOMETRIC_NOT_DEVICE_CREDENTIAL));
        }
    }

    private boolean isKeyGuardSecure() {
        // Any exception counts as not secure, including the one thrown when mContext is still null
        // before init.
        boolean result = false;
        try{
            KeyguardManager keyguardManager = (KeyguardManager)mContext.getSystemService(Context.KEYGUARD_SERVICE);
            if(keyguardManager.isKeyguardSecure()){
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void resetBiometric(FragmentActivity activity, String title, String subTitle,
                               String description, String negativeButton, final Callback callback) {
        // Always treated as a fresh enrollment, so a successful prompt generates a new key under
        // KEY_NAME, which replaces an invalidated one.
        biometricAuthenticate(activity, true, title, subTitle, description, negativeButton, callback);
    }

    /**
     * 추가된 생체인증 정보가 있는지 확인
     */
    private int hasNewBiometricEnrolled() {
        // Yields BIOMETRIC_NORMAL, BIOMETRIC_NOT_ENROLLED_APP (no key), BIOMETRIC_CHANGE_ENROLLED
        // (invalidated key) or BIOMETRIC_ERROR. If createCipher returned null, the init call
        // throws and the result is BIOMETRIC_ERROR.
        Cipher tempCipher = null;
        try {
            tempCipher = createCipher();
            if (mKeyStore == null) {
                mKeyStore = KeyStore.getInstance("AndroidKeyStore");
                mKeyStore.load(null);
            }
            Key key = mKeyStore.getKey(KEY_NAME, null);
            if(key == null)
                return GuardianRtCode.BIOMETRIC_NOT_ENROLLED_APP;

            // Initializing the cipher is where invalidation shows up: the keystore throws
            // KeyPermanentlyInvalidatedException here once a new biometric has been enrolled,
            // because on API 24 and up the key is built with setInvalidatedByBiometricEnrollment.
            tempCipher.init(Cipher.ENCRYPT_MODE, key);
            return GuardianRtCode.BIOMETRIC_NORMAL;

        }catch (KeyPermanentlyInvalidatedException e) {
            Log.d(BIOMETRIC_PROMPT_HELPER, "KeyPermanentlyInvalidatedException");
            return GuardianRtCode.BIOMETRIC_CHANGE_ENROLLED;

        } catch (Exception e) {
            Log.d(BIOMETRIC_PROMPT_HELPER, "hasNewBiometricEnrolled Exception : " + e.toString());
            return GuardianRtCode.BIOMETRIC_ERROR;
        }
    }

    private void secureAuthenticate(final FragmentActivity activity, String title, final Callback callback) {
        // Allowing device credential lets a PIN, pattern or password satisfy the prompt, so this
        // builder sets no negative button, unlike the one in biometricAuthenticate; initialize is
        // false, so no key is created.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setDeviceCredentialAllowed(true)
                .setTitle(title)
                .build();
        biometricPrompt = getBiometricPrompt(false, activity, callback);
        biometricPrompt.authenticate(promptInfo);
    }

    private void biometricAuthenticate(final FragmentActivity fragmentActivity, final boolean initialize, final String title,
                                      final String subTitle, final String description, final String negativeButton, final Callback callback) {
        // Building and starting the prompt are handed to runOnUiThread, so they run on the main
        // looper whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                biometricPrompt = getBiometricPrompt(initialize, fragmentActivity, callback);
                final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setNegativeButtonText(negativeButton)
                        .setDescription(description)
                        .setSubtitle(subTitle)
                        .setTitle(title)
                        .build();
                // Enrollment prompts carry no CryptoObject because the key does not exist yet;
                // later prompts bind the cipher from initCipher, so this prompt meets the key's
                // user-authentication requirement.
                if(initialize) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    Cipher cipher = initCipher();
                    biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                }
            }
        });
    }

    private void onFailure(int status, Callback callback) {
        callback.onFailure(status, TranslationService.getInstance().getRtCodeFromMessage(status));
    }

    public BiometricPrompt getBiometricPrompt(boolean initialize, FragmentActivity activity, Callback callback) {
        return new BiometricPrompt(activity, mExecutor, new AuthCallback(initialize, callback));
    }

    /**
     * Turns prompt results into Callback calls. Errors pass the raw BiometricPrompt error code,
     * not a GuardianRtCode, with a name from biometricPromptErrName; success always reports
     * GuardianRtCode.SUCCESS.
     */
    public class AuthCallback extends BiometricPrompt.AuthenticationCallback {
        private Callback callback;
        private boolean initialize;
        public AuthCallback(boolean initialize, Callback callback) {
            this.callback = callback;
            this.initialize = initialize;
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            callback.onFailure(errorCode, biometricPromptErrName(errorCode));
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // Only enrollment prompts create the key, and it is generated before onSuccess is
            // reported.
            if(initialize) {
                generateSecretKey();
            }
            callback.onSuccess(GuardianRtCode.SUCCESS);
        }
    }

    /**
     * Maps BiometricManager availability onto GuardianRtCode. Missing hardware and temporarily
     * unavailable hardware both become BIOMETRIC_NOT_SUPPORT_HARDWARE, and any unlisted status
     * becomes BIOMETRIC_ERROR.
     */
    private int isBiometricChecked() {
        BiometricManager biometricManager = BiometricManager.from(mContext);
        switch (biometricManager.canAuthenticate())
        {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // 생체 인증 사용 가능 상태
                return GuardianRtCode.BIOMETRIC_NORMAL;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                // 생체 인증을 사용할 수 없는 단말
                return GuardianRtCode.BIOMETRIC_NOT_SUPPORT_HARDWARE;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                // 생체 인증을 사용할 수 없는 상태
                return GuardianRtCode.BIOMETRIC_NOT_SUPPORT_HARDWARE;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                // 생체 인증 정보가 등록되지않은 단말
                return GuardianRtCode.BIOMETRIC_NOT_ENROLLED_DEVICE;
            default:
                // 기타에러
                return GuardianRtCode.BIOMETRIC_ERROR;
        }
    }

    public void release() {
        // Below API 23 the legacy scanner is also cancelled and dropped; getFingerprintIdentify
        // creates one first if none exists.
        if (requiresLegacyAuthentication()) {
            getFingerprintIdentify().cancelIdentify();
            mFingerprintIdentify = null;
        }

        if (biometricPrompt != null){
            biometricPrompt.cancelAuthentication();
        }
        biometricPrompt = null;
    }

    /**
     * Unlike hasNewBiometricEnrolled, this reloads the keystore on every call and only checks that
     * the alias exists, not that the key is still valid; any keystore error counts as not
     * registered.
     */
    private boolean hasRegisterBiometric() {
        boolean result = false;
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            Key key = mKeyStore.getKey(KEY_NAME, null);
            if(key != null)
                result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds an AES key for CBC with PKCS7 padding that can be used only after user
     * authentication, matching the transformation that createCipher requests.
     */
    private SecretKey generateSecretKey() {
        try {
            // AndroidKeyStore에 사용자 인증이 필요한 AES 키를 생성한다.
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // API 24 이상에서는 새로운 생체정보가 등록되면 키가 무효화된다.
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(KEY_NAME,
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }

            mKeyGenerator.init(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mKeyGenerator.generateKey();
    }

    /**
     * Create a cipher for encryption/decryption
     */
    private Cipher createCipher() {
        // Returns null if the provider lacks this transformation; both callers then fail at init
        // inside their own try blocks.
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipher;
    }

    /**
     * 암호화기 초기화
     */
    private Cipher initCipher() {
        // Returns null when the key was invalidated or is missing (init with a null key throws),
        // or when any other keystore error occurs.
        Cipher cipher = null;
        try {
            Cipher tempCipher = createCipher();
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);

            Key key = mKeyStore.getKey(KEY_NAME, null);
            tempCipher.init(Cipher.ENCRYPT_MODE, key);
            Log.d(BIOMETRIC_PROMPT_HELPER, "initCipher true");
            cipher = tempCipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            // 지문 정보가 변경되어 키가 무효화되면 null을 리턴함.
            Log.d(BIOMETRIC_PROMPT_HELPER, "KeyPermanentlyInvalidatedException");
        } catch (Exception e) {
            Log.d(BIOMETRIC_PROMPT_HELPER, e.toString());
        }

        return cipher;
    }

    public final void runOnUiThread(Runnable runnable) {
        // Runs the runnable directly only when already on mUiThread; otherwise it is posted to a
        // handler on the main looper, and that handler is created on first use.
        if (Thread.currentThread() != mUiThread)
        {
            if (mHandler == null)
                mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(runnable);
        }
        else
        {
            runnable.run();
        }
    }


    /**
     * onSuccess carries a GuardianRtCode, while onFailure carries either a GuardianRtCode with a
     * translated message or, from the prompt itself, a BiometricPrompt error code with its name.
     */
    public interface Callback {
        void onSuccess(int code);
        void onFailure(int code, String errorMessage);
        void onHelp(int helpCode, String helpReason);
    }

    private FingerprintIdentify getFingerprintIdentify() {
        // Created, configured and initialized once, then reused until release clears it.
        if (mFingerprintIdentify != null) {
            return mFingerprintIdentify;
        }
        mFingerprintIdentify = new FingerprintIdentify(mContext);
        mFingerprintIdentify.setSupportAndroidL(true);
        mFingerprintIdentify.init();
        return mFingerprintIdentify;
    }

    private String legacyGetErrorMessage() {
        // The checks run in order: hardware, then an enrolled fingerprint, then a usable scanner;
        // the first one that fails names the error, and null means all passed.
        if (!getFingerprintIdentify().isHardwareEnable()) {
            return "FingerprintScannerNotSupported";
        } else if (!getFingerprintIdentify().isRegisteredFingerprint()) {
            return "FingerprintScannerNotEnrolled";
        } else if (!getFingerprintIdentify().isFingerprintEnable()) {
            return "FingerprintScannerNotAvailable";
        }

        return null;
    }

    private void legacyAuthenticate() {
        String errMsg = legacyGetErrorMessage();
        // A non-null error ends the attempt before identification starts.
        if (errMsg != null) {
            return;
        }

        getFingerprintIdentify().resumeIdentify();
        getFingerprintIdentify().startIdentify(MAX_AVAILABLE_TIMES, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onNotMatch(int availableTimes) {
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
            }

            @Override
            public void onStartFailedByDeviceLocked() {
            }
        });
    }

    /**
     * Turns BiometricPrompt error codes into fixed names for the callback message. For example,
     * ERROR_NEGATIVE_BUTTON becomes "UserCancel" and ERROR_USER_CANCELED becomes "UserFallback";
     * unlisted codes get the generic unknown-error name.
     */
    private String biometricPromptErrName(int code) {
        switch (code) {
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                return "FingerprintScannerNotAvailable";
            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                return "AuthenticationProcessFailed";
            case BiometricPrompt.ERROR_TIMEOUT:
                return "AuthenticationTimeout";
            case BiometricPrompt.ERROR_NO_SPACE:
                return "DeviceOutOfMemory";
            case BiometricPrompt.ERROR_CANCELED:
                return "SystemCancel";
            case BiometricPrompt.ERROR_LOCKOUT:
                return "DeviceLocked";
            case BiometricPrompt.ERROR_VENDOR:
                return "HardwareError";
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                return "DeviceLockedPermanent";
            case BiometricPrompt.ERROR_USER_CANCELED:
                return "UserFallback";
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                return "FingerprintScannerNotEnrolled";
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                return "FingerprintScannerNotSupported";
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                return "UserCancel";
            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                return "PasscodeNotSet";
            default:
                return "FingerprintScannerUnknownError";
        }
    }
}
