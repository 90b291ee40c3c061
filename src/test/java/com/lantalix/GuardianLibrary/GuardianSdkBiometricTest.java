/*
 * Checks under Robolectric that GuardianSdk notices a fingerprint enrolled after biometric
 * registration. setUp installs and resets FakeAndroidKeyStore, makes the shadow BiometricManager
 * report that authentication is possible, and initialises the SDK. The test then registers,
 * completes the shadow prompt and compares the code from hasNewBiometricEnrolled before and after
 * FakeAndroidKeyStore.enrollNewBiometric. Each callback records its code in an AtomicInteger and
 * releases a CountDownLatch, which await drains while idling the main looper.
 */
package com.lantalix.GuardianLibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse;
import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.guardian.keystore.FakeAndroidKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GuardianSdkBiometricTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        FakeAndroidKeyStore.reset();
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        GuardianSdk.getInstance().init(context, "YOUR_CLIENT_KEY", "http://localhost:18080");
    }

    @Test
    public void newFingerprintEnrolmentAfterRegistrationIsReported() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger registered = new AtomicInteger(-1);
        CountDownLatch done = new CountDownLatch(1);
        GuardianSdk.getInstance().registerBiometric(activity, callback(registered, done));
        // Idling runs the SDK's posted work so a prompt session exists before the shadow prompt is
        // answered successfully.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(done);
        assertEquals(0, registered.get());

        // Both checks call hasNewBiometricEnrolled the same way; only the keystore's enrolment
        // changes between them, so the code must move from 9000 to 9006.
        assertEquals(9000, hasNewBiometricEnrolled());
        FakeAndroidKeyStore.enrollNewBiometric();
        assertEquals(9006, hasNewBiometricEnrolled());
    }

    private int hasNewBiometricEnrolled() throws InterruptedException {
        AtomicInteger code = new AtomicInteger(-1);
        CountDownLatch done = new CountDownLatch(1);
        GuardianSdk.getInstance().hasNewBiometricEnrolled(callback(code, done));
        await(done);
        return code.get();
    }

    /**
     * Success stores rtCode and failure stores the negated error code, so an error of 2013 is
     * recorded as -2013 and cannot satisfy an assertion expecting 0, 9000 or 9006.
     */
    private static GuardianResponseCallback<AuthBiometricResponse> callback(AtomicInteger code, CountDownLatch done) {
        return new GuardianResponseCallback<AuthBiometricResponse>() {
            @Override public void onSuccess(AuthBiometricResponse response) {
                code.set(response.getRtCode());
                done.countDown();
            }

            @Override public void onFailed(ErrorResult result) {
                code.set(-result.getErrorCode());
                done.countDown();
            }
        };
    }

    private static void await(CountDownLatch done) throws InterruptedException {
        // Up to 50 rounds of looper idle plus a 100 ms wait, about 5 s, before the assertion
        // reports a missing callback.
        for (int i = 0; i < 50 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("no callback", 0, done.getCount());
    }
}
