// Stand-in for FingerprintIdentify's com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
// (JCenter artifact com.wei.android.lib:fingerprintidentify, not served here): only the listener
// interface the library implements.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
