/*
 * Drives GuardianSdk end to end against an in-process GuardianServerStub: each test signs users
 * up, calls SDK methods and checks the codes and data that reach the callbacks. Before every test
 * startServer starts a fresh stub and points the shared SDK singleton at its base URL, and after
 * the test stopServer stops it. Every SDK call goes through call, which passes a new Answer as the
 * callback. ok or failed then idles the main looper until that Answer is released and asserts
 * which branch ran. signUp and verify repeat the code-verification flow using the codes the stub
 * recorded as sent.
 */
package com.lantalix.GuardianLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.lantalix.GuardianLibrary.callback.GuardianAuthResponseCallback;
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback;
import com.lantalix.GuardianLibrary.response.AuthExistResponse;
import com.lantalix.GuardianLibrary.response.AuthResultResponse;
import com.lantalix.GuardianLibrary.response.AuthStartResponse;
import com.lantalix.GuardianLibrary.response.ErrorResult;
import com.lantalix.GuardianLibrary.response.MeResponse;
import com.lantalix.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse;
import com.lantalix.GuardianLibrary.response.VerityOtpResponse;
import com.lantalix.GuardianLibrary.response.VerityUserToOtpResponse;
import com.lantalix.GuardianLibrary.service.AuthService;
import com.lantalix.GuardianLibrary.service.TranslationService;
import com.lantalix.guardian.server.GuardianServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Every GuardianSdk job against the Guardian server stand-in, in-process. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class GuardianSdkServerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The process-wide singleton; each test re-points it at its own stub through init in
     * startServer.
     */
    private final GuardianSdk sdk = GuardianSdk.getInstance();
    private GuardianServerStub server;

    @Before
    public void startServer() throws IOException {
        server = new GuardianServerStub();
        // The stub is started before baseUrl is read, since with port 0 the actual port is known
        // only once it listens.
        server.start(0);
        sdk.init(context, "YOUR_CLIENT_KEY", server.baseUrl());
    }

    @After
    public void stopServer() throws IOException {
        server.stop();
    }

    @Test
    public void registerUserMakesThisDeviceKnown() throws IOException {
        // me hands any answer to onSuccess; the app routes on its rtCode
        assertEquals(2013, call(sdk::me).<MeResponse>ok().rtCode);
        // signUp returns the TOTP secret, and the pattern accepts exactly 32 characters from A–Z
        // and 2–7.
        assertTrue(signUp("alice", "alice@example.com", "", "fcm-a").matches("[A-Z2-7]{32}"));
        MeResponse me = call(sdk::me).ok();
        assertEquals(0, me.rtCode);
        assertEquals("alice", me.data.userKey);
        assertEquals("3", me.data.authType);
    }

    @Test
    public void unRegisteredDeviceComesBackThroughReRegistration() throws IOException {
        signUp("bob", "bob@example.com", "01012345678", "fcm-b");
        call(sdk::me).ok(); // keeps the user key unRegisterClientUser sends
        call(sdk::unRegisterClientUser).ok();
        assertEquals(2013, call(sdk::me).<MeResponse>ok().rtCode);

        // Re-registration first proves the phone number: verityUserToOtp returns a seq, and verify
        // pairs it with the last code the stub recorded for that number to obtain the dispose
        // token reRegisterClientUser needs.
        Map<String, Object> otp = map("userKey", "bob", "name", "Bob", "verifyType", "CMMDUP002", "verifyData", "01012345678");
        int seq = call(cb -> sdk.verityUserToOtp(otp, cb)).<VerityUserToOtpResponse>ok().data.seq;
        String disposeToken = verify("CMMDUP002", "phoneNum", "01012345678", seq);
        Map<String, Object> user = map("userKey", "bob", "name", "Bob", "phoneNum", "01012345678", "email", "bob@example.com",
                "otpType", "sms", "disposeToken", disposeToken, "token", "fcm-b2");
        String secretKey = call(cb -> sdk.reRegisterClientUser(user, cb)).<ReRegisterClientUserResponse>ok().data.secretKey;
        assertTrue(secretKey.matches("[A-Z2-7]{32}"));
        assertEquals("bob", call(sdk::me).<MeResponse>ok().data.userKey);
    }

    @Test
    public void serverRefusalsReachOnFailed() throws IOException {
        // This first check succeeds before any sign-up, so the later 2019 comes from the sign-up
        // itself.
        call(cb -> sdk.hasRegisterDuplicateValue("CMMDUP001", "carol@example.com", cb)).ok();
        signUp("carol", "carol@example.com", "", "");
        ErrorResult taken = call(cb -> sdk.hasRegisterDuplicateValue("CMMDUP001", "carol@example.com", cb)).failed();
        assertEquals(2019, taken.getErrorCode());
        assertNotNull(taken.getErrorMessage());
        // The error message must equal the text TranslationService maps 2019 to.
        assertEquals(TranslationService.getInstance().getRtCodeFromMessage(2019), taken.getErrorMessage());

        sdk.init(context, "YOUR_CLIENT_KEY", server.baseUrl() + "/nowhere"); // every path answers 404
        // With every path answering 404 the SDK reports 10003, whereas GuardianSdkTest expects
        // 10004 when nothing listens at all.
        assertEquals(10003, call(sdk::me).failed().getErrorCode());
    }

    @Test
    public void appLoginRunsOverTheSocket() throws IOException {
        signUp("erin", "erin@example.com", "", "fcm-e");
        sdk.setLoginType("APP");
        call(cb -> sdk.requestAuth("erin", cb)).ok();
        Answer start = call(sdk::startAuth);
        // startAuth reports progress through onProcess, and Answer collects those messages in
        // steps; the socket flow must have passed all three.
        assertEquals(3, start.<AuthStartResponse>ok().data.authType);
        assertTrue(start.steps.containsAll(Arrays.asList("CreateChannel", "SelectNodes", "StartVerificationOfNodes")));
        assertEquals(3003, call(sdk::resultAuth).failed().getErrorCode()); // no token before completion
        call(cb -> sdk.completeAuth(true, cb)).ok();
        // After completeAuth(true), resultAuth succeeds with non-empty data where it failed with
        // 3003 before.
        assertFalse(call(sdk::resultAuth).<AuthResultResponse>ok().data.isEmpty());
    }

    @Test
    public void refusedAndTimedOutLoginsReachTheStartCallback() throws IOException {
        signUp("gina", "gina@example.com", "", "fcm-g");
        sdk.setLoginType("APP");
        call(cb -> sdk.requestAuth("gina", cb)).ok();
        Answer refused = call(sdk::startAuth);
        refused.ok();
        call(cb -> sdk.completeAuth(false, cb)).ok(); // the person refuses: the server ends the channel as failed
        // The failure arrives on the startAuth Answer, which already succeeded and released its
        // latch, so failed would check error at once; waitFor polls until the error is set.
        waitFor(() -> refused.error != null);
        assertEquals(TranslationService.getInstance().getAuthStatusFromText("AuthFailed"), refused.error.getErrorMessage());

        call(cb -> sdk.requestAuth("gina", cb)).ok();
        Answer timedOut = call(sdk::startAuth);
        timedOut.ok();
        // Running the timer task directly ends the login without waiting out its real time limit.
        AuthService.getInstance().new AuthTimeoutTimerTask().run(); // the login's time limit runs out
        assertEquals(TranslationService.getInstance().getAuthStatusFromText("AuthTimeout"), timedOut.failed().getErrorMessage());
    }

    @Test
    public void registrationsWithoutAUserKeyFailOnceAndSendNothing() {
        Map<String, Object> noUserKey = map("name", "Nobody", "email", "nobody@example.com", "phoneNum", "");
        List<Answer> answers = Arrays.asList(call(cb -> sdk.registerUser(noUserKey, cb)),
                call(cb -> sdk.registerClientUser(noUserKey, cb)), call(cb -> sdk.reRegisterClientUser(noUserKey, cb)));
        for (Answer answer : answers) assertEquals(2013, answer.failed().getErrorCode());
        long settled = System.currentTimeMillis() + 1_000; // a request sent anyway would have been answered by then
        waitFor(() -> System.currentTimeMillis() > settled);
        // calls counts both callbacks together, so 1 shows that no second callback, such as one
        // for a late server reply, followed the early failure.
        for (Answer answer : answers) assertEquals(1, answer.calls);
    }

    @Test
    public void pushLoginStartsFromTheFcmMessageAndIsCancelled() throws IOException {
        signUp("dave", "dave@example.com", "", "fcm-old");
        call(cb -> sdk.registerPushToken("fcm-new", cb)).ok();
        // startLogin creates the pending login on the stub, which records pushes per token; after
        // registerPushToken the old token must receive none.
        server.startLogin("dave", "demo-shop", false);
        assertTrue(server.pushes("fcm-old").isEmpty());
        Map<String, String> push = server.pushes("fcm-new").get(0);
        assertEquals("1000", push.get("target"));
        AuthExistResponse exist = call(cb -> sdk.existAuth("dave", cb)).ok();
        assertTrue(exist.data.isExist);
        assertEquals("demo-shop", exist.data.clientKey);

        // responsePushMessage, setLoginType and setClientKey all run before startAuth, which is
        // the order a push-started login takes in this test.
        sdk.responsePushMessage(push);
        sdk.setLoginType("NORMAL");
        sdk.setClientKey(push.get("client_key"));
        Answer start = call(sdk::startAuth);
        start.ok();
        call(sdk::cancelAuth).ok();
        // The cancellation reaches startAuth's Answer as an AuthCanceled step, which can come
        // after cancelAuth's own callback, so the test waits for it.
        waitFor(() -> start.steps.contains("AuthCanceled"));
        assertFalse(call(cb -> sdk.existAuth("dave", cb)).<AuthExistResponse>ok().data.isExist);

        call(sdk::deregisterPushToken).ok();
        server.startLogin("dave", "demo-shop", false);
        // After deregisterPushToken the second login adds no push, so the count stays at the
        // single earlier one.
        assertEquals(1, server.pushes("fcm-new").size());
    }

    @Test
    public void qrLoginUsesTheScannedQrIdOnce() throws IOException {
        signUp("frank", "frank@example.com", "", "fcm-f");
        // The text is cut at the first '?' and then after its last ':', so a text ending in
        // ':id?rest' yields id; reusing that id after completion must fail with 3002.
        String text = server.createQrLogin("demo-mail").split("\\?")[0];
        String qrId = text.substring(text.lastIndexOf(':') + 1);
        sdk.setLoginType("QR");
        sdk.setClientKey("demo-mail");
        call(cb -> sdk.requestQrAuth("frank", qrId, cb)).ok();
        call(sdk::startAuth).ok();
        call(cb -> sdk.completeAuth(true, cb)).ok();
        assertEquals(3002, call(cb -> sdk.requestQrAuth("frank", qrId, cb)).failed().getErrorCode());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs up through the app's code request (its own API) and the SDK's verityOtp and registerUser; answers the TOTP key. */
    private String signUp(String userKey, String email, String phone, String pushToken) throws IOException {
        // The e-mail code is requested with OkHttp directly at /mail/send, not through the SDK,
        // and seq is read from data.seq of the JSON reply.
        Request request = new Request.Builder().url(server.baseUrl() + "/mail/send")
                .post(RequestBody.create("{\"email\":\"" + email + "\"}", MediaType.get("application/json"))).build();
        int seq;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            seq = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("seq").getAsInt();
        }
        String disposeToken = verify("CMMDUP001", "email", email, seq);
        // The display name is the user key with its first letter upper-cased, so 'abc' becomes
        // 'Abc'; an empty key would throw StringIndexOutOfBoundsException here.
        Map<String, Object> user = map("userKey", userKey, "name", userKey.substring(0, 1).toUpperCase() + userKey.substring(1),
                "email", email, "phoneNum", phone, "authType", 3, "agreeGccs", true, "agreePerson", true, "agreeDevice", true,
                "disposeToken", disposeToken, "token", pushToken);
        return call(cb -> sdk.registerUser(user, cb)).<RegisterClientUserResponse>ok().data.secretKey;
    }

    /** verityOtp with the last code the stand-in "sent" to that address; answers the dispose token. */
    private String verify(String verifyType, String key, String to, int seq) {
        List<String> codes = server.sentCodes(to);
        // Only the last recorded code is used, so a later request supersedes earlier codes; if
        // none were recorded, get(-1) throws IndexOutOfBoundsException.
        Map<String, Object> params = map("verifyType", verifyType, key, to, "authNum", codes.get(codes.size() - 1), "seq", seq);
        return call(cb -> sdk.verityOtp(params, cb)).<VerityOtpResponse>ok().data;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private Answer call(Consumer<Answer> request) {
        Answer answer = new Answer();
        // The Answer is returned before its callback fires; ok or failed do the waiting.
        request.accept(answer);
        return answer;
    }

    /** Idles the main looper (the SDK posts there) until the condition holds, for at most 30 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked on each round, so a condition that already holds returns
            // without idling.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep leaves time for replies on the SDK's network threads between looper
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One answer of a GuardianSdk call, with the steps startAuth reports. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static class Answer implements GuardianResponseCallback, GuardianAuthResponseCallback {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> steps = new CopyOnWriteArrayList<>();
        volatile Object response;
        volatile ErrorResult error;
        // Lets a test see that exactly one callback fired, which done alone cannot show once it
        // reaches zero.
        volatile int calls;

        @Override public void onProcess(boolean isLast, String message) { steps.add(message); }
        @Override public void onSuccess(Object result) { response = result; calls++; done.countDown(); }
        @Override public void onFailed(ErrorResult result) { error = result; calls++; done.countDown(); }

        <T> T ok() {
            waitFor(() -> done.getCount() == 0);
            assertNull(error == null ? null : error.getErrorCode() + " " + error.getErrorMessage(), error);
            // The cast to T is unchecked, so a wrong type argument surfaces as ClassCastException
            // where the caller uses the result.
            return (T) response;
        }

        ErrorResult failed() {
            waitFor(() -> done.getCount() == 0);
            assertNotNull("expected onFailed", error);
            return error;
        }
    }
}
