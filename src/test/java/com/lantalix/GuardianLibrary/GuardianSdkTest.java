/*
 * Three independent checks under Robolectric. GuardianSdk.me reports a connection failure through
 * onFailed when no server listens. GuardianUtil.Decrypt reverses Encrypt for a given key.
 * DeviceUuidFactory returns the same device id on every call, even after PreferenceProvider is
 * initialised again.
 */
package com.lantalix.GuardianLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.common.DeviceUuidFactory;
import com.lantalix.GuardianLibrary.common.GuardianUtil;
import com.lantalix.GuardianLibrary.provider.PreferenceProvider;
import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.GuardianLibrary.response.MeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GuardianSdkTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void meReportsConnectionFailureWhenNoServerListens() throws InterruptedException {
        // The base URL names a port with no listener, so the request fails at connection time.
        GuardianSdk.getInstance().init(context, "YOUR_CLIENT_KEY", "http://localhost:1");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<ErrorResult> error = new AtomicReference<>();
        GuardianSdk.getInstance().me(new GuardianResponseCallback<MeResponse>() {
            @Override public void onSuccess(MeResponse response) { done.countDown(); }

            @Override public void onFailed(ErrorResult result) {
                error.set(result);
                done.countDown();
            }
        });
        // Up to 100 waits of 100 ms, about 10 s, each followed by a main-looper idle that delivers
        // a callback the SDK posted there.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            done.await(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", done.getCount() == 0 && error.get() != null);
        // The test expects 10004 for a failed connection, while GuardianSdkServerTest expects
        // 10003 for a 404 reply.
        assertEquals(10004, error.get().getErrorCode());
    }

    @Test
    public void decryptReadsWhatEncryptWroteWithAShortKey() throws Exception {
        String key = "channel-key-24-characters";
        assertEquals("block key", GuardianUtil.Decrypt(GuardianUtil.Encrypt("block key", key), key));
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        PreferenceProvider.getInstance().init(context);
        String id = new DeviceUuidFactory(context).getDeviceUuid();
        assertEquals(id, new DeviceUuidFactory(context).getDeviceUuid());
        // Initialising PreferenceProvider again must not replace the stored id, so the third
        // factory still returns the first id.
        PreferenceProvider.getInstance().init(ApplicationProvider.getApplicationContext());
        assertEquals(id, new DeviceUuidFactory(context).getDeviceUuid());
        // getDeviceId returns the same value, tying the factory's id to what PreferenceProvider
        // holds.
        assertEquals(id, PreferenceProvider.getInstance().getDeviceId());
        assertTrue(id.length() > 0);
    }
}
