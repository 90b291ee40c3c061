// Stand-in for FingerprintIdentify's com.wei.android.lib.fingerprintidentify.FingerprintIdentify
// (JCenter artifact com.wei.android.lib:fingerprintidentify, not served here). It asks the
// platform fingerprint service through androidx FingerprintManagerCompat; no vendor SDK is
// bundled, so below API 23 (the only place the library uses it) it finds no hardware.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {

    private static final int FINGERPRINT_ERROR_CANCELED = 5;
    private static final int FINGERPRINT_ERROR_LOCKOUT = 7;

    private final Context mContext;
    private FingerprintManagerCompat mManager;
    private CancellationSignal mCancellationSignal;
    private BaseFingerprint.IdentifyListener mListener;
    private int mMaxAvailableTimes;
    private int mNumberOfFailures;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    /** Vendor fingerprint SDKs for Android L are not bundled, so there is nothing to switch on. */
    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void init() {
        mManager = FingerprintManagerCompat.from(mContext);
    }

    public boolean isHardwareEnable() {
        return mManager != null && mManager.isHardwareDetected();
    }

    public boolean isRegisteredFingerprint() {
        return mManager != null && mManager.hasEnrolledFingerprints();
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        mListener = listener;
        mMaxAvailableTimes = maxAvailableTimes;
        mNumberOfFailures = 0;
        identify();
    }

    /** Starts again the identification that cancelIdentify stopped, with the failures left. */
    public void resumeIdentify() {
        if (mListener != null && mCancellationSignal != null && mCancellationSignal.isCanceled()) {
            identify();
        }
    }

    public void cancelIdentify() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
        }
    }

    private void identify() {
        final BaseFingerprint.IdentifyListener listener = mListener;
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        mCancellationSignal = signal;
        mManager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                mListener = null;
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                mNumberOfFailures++;
                if (mNumberOfFailures < mMaxAvailableTimes) {
                    listener.onNotMatch(mMaxAvailableTimes - mNumberOfFailures);
                } else {
                    mListener = null;
                    signal.cancel();
                    listener.onFailed(false);
                }
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (errMsgId == FINGERPRINT_ERROR_CANCELED && signal.isCanceled()) {
                    return;
                }
                mListener = null;
                if (errMsgId != FINGERPRINT_ERROR_LOCKOUT) {
                    listener.onFailed(false);
                } else if (mNumberOfFailures == 0) {
                    listener.onStartFailedByDeviceLocked();
                } else {
                    listener.onFailed(true);
                }
            }
        }, null);
    }
}
