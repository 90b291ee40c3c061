/*
 * Stand-in for the Guardian server, which can't be had here: one small HTTP server (okhttp3 mockwebserver) that
 * serves the SDK's REST API (GuardianLibrary service.ApiService), the app's own REST API (data.api.AppApiService)
 * and the STOMP-over-WebSocket channel at /ws/v3/app/websocket, all from in-memory state built from the requests.
 * Side doors (Java methods and HTTP under /stub/) let runs and tests play the outside parties: a website starting or
 * cancelling a login, a website showing a QR login, the mailbox and phone that receive codes, and FCM pushes.
 * Run standalone: main(port), default 18080. Tests: new GuardianServerStub().start(port) ... stop().
 */
package com.lantalix.guardian.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class GuardianServerStub extends Dispatcher {
    public static final int DEFAULT_PORT = 18080;
    /** The app's own client keys (the placeholder literals the app uses; the second for its OTP view login). */
    public static final String APP_CLIENT_KEY = "YOUR_CLIENT_KEY", OTP_VIEW_CLIENT_KEY = "CLIENT_KEY_PLACEHOLDER";

    // rtCodes: 0 success; the app branches on 2001 (no such user), 2009 (user key taken), 2019 (e-mail/phone taken)
    public static final int OK = 0, NO_USER = 2001, NO_DEVICE = 2013, USER_KEY_TAKEN = 2009, CONTACT_TAKEN = 2019,
            USER_MISMATCH = 2014, BAD_CODE = 2015, NO_CLIENT = 3001, NO_CHANNEL = 3002, NOT_COMPLETED = 3003,
            BAD_ACCOUNT = 3004, BAD_TOKEN = 4001;
    /** Auth history status per channel end (the app's Constants.AuthResultTypes). */
    public static final String SUCCESS = "SUCCESS", CANCEL = "CANCEL", TIMEOUT = "TIMEOUT", FAIL = "FAIL";
    /** Auth platforms: a website login (push), an app login (authPlatform the SDK sends), a QR login. */
    public static final String WEB = "CMMAPF001", APP = "CMMAPF002", QR = "CMMAPF003";
    static final long CHANNEL_MILLIS = 180_000, CODE_MILLIS = 1_800_000, VERIFY_MILLIS = 500;
    private static final String PAD = "KEYPADDINGkeypaddingKEYPADDINGke";

    static class User {
        String userKey, name, email, phoneNum, deviceId, pushToken = "", secretKey, uptDt;
        int authType;
        final List<String> sites = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
    }
    static class Client {
        final String clientKey, clientName, siteUrl, explain, verifyType, accountId, accountPw;
        Client(String k, String n, String u, String e, String v, String id, String pw) {
            clientKey = k; clientName = n; siteUrl = u; explain = e; verifyType = v; accountId = id; accountPw = pw;
        }
    }
    static class Code { String to, code; int seq; long sentAt; boolean used; }
    static class Channel {
        String channelKey, blockKey, userKey, clientKey, platform, qrId, deviceId, token;
        String state = "PENDING"; // PENDING, STARTED, then COMPLETED, CANCELED, FAILED or TIMEOUT
        long expiresAt;
        boolean appLogin;
        final List<String> events = new ArrayList<>();
        final List<StompSocket> sockets = new CopyOnWriteArrayList<>();
        boolean open() { return state.equals("PENDING") || state.equals("STARTED"); }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "guardian-stub-timer"); t.setDaemon(true); return t; });
    private MockWebServer server;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final List<Map<String, Object>> agreements = new ArrayList<>();
    private final List<Code> codes = new ArrayList<>();
    private final Map<String, String> disposeTokens = new HashMap<>(); // token -> verified contact
    private final List<Channel> channels = new ArrayList<>();
    private final Map<String, String> qrLogins = new HashMap<>();      // qrId -> clientKey
    private final Map<String, String> siteTokens = new HashMap<>();    // site token -> clientKey
    private final Map<String, String> otpCodes = new HashMap<>();      // auth token -> server OTP code
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>(); // FCM token -> data maps
    private int seq;

    public GuardianServerStub() {
        clients.put(APP_CLIENT_KEY, new Client(APP_CLIENT_KEY, "Guardian", "", "Guardian authenticator", "", null, null));
        clients.put(OTP_VIEW_CLIENT_KEY, new Client(OTP_VIEW_CLIENT_KEY, "Guardian OTP", "", "Guardian one-time codes", "", null, null));
        clients.put("demo-shop", new Client("demo-shop", "Demo Shop", "https://shop.example", "An online shop", "", null, null));
        clients.put("demo-bank", new Client("demo-bank", "Demo Bank", "https://bank.example", "Internet banking",
                "ACCOUNT", "bank-user", "bank-pass"));
        clients.put("demo-mail", new Client("demo-mail", "Demo Mail", "https://mail.example", "Web mail", "", null, null));
        String[][] texts = {
                {"TermsService", "KR", "서비스 이용약관", "<h3>서비스 이용약관</h3><p>본 앱은 등록된 기기에서 로그인을 승인합니다.</p>"},
                {"PersonalPolicy", "KR", "개인정보 처리방침", "<h3>개인정보 처리방침</h3><p>이메일, 전화번호와 기기 정보를 인증에만 사용합니다.</p>"},
                {"TermsService", "EN", "Terms of Service", "<h3>Terms of Service</h3><p>This app approves logins from the registered phone.</p>"},
                {"PersonalPolicy", "EN", "Privacy Policy", "<h3>Privacy Policy</h3><p>E-mail, phone number and device data serve authentication only.</p>"}};
        for (String[] t : texts) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("seq", ++seq); a.put("title", t[2]); a.put("content", t[3]); a.put("type", t[0]); a.put("lang", t[1]);
            a.put("useStatus", "Y"); a.put("regUserKey", "admin"); a.put("regUserName", "admin"); a.put("regDt", now());
            a.put("clientKey", APP_CLIENT_KEY); a.put("clientName", "Guardian"); a.put("customizable", "N"); a.put("subCltBhv", "");
            agreements.add(a);
        }
    }

    public static void main(String[] args) throws Exception {
        GuardianServerStub stub = new GuardianServerStub();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Guardian server stand-in listening on " + stub.baseUrl());
        Thread.currentThread().join();
    }

    public synchronized void start(int port) throws java.io.IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start(port);
    }

    /** Shuts down outside the lock, so a socket still reading a frame can finish it. */
    public void stop() throws java.io.IOException {
        synchronized (this) {
            for (Channel c : channels) for (StompSocket s : c.sockets) s.ws.close(1001, "server stopped");
            timer.shutdownNow();
        }
        server.shutdown();
    }

    /** The base URL without a trailing slash, as the app's setting guardian_server_url. */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    // ---------------------------------------------------------------- side doors (outside parties)

    /** A website starts a login for a user: opens a channel and "sends" push 1000 to the user's device token. */
    public synchronized String startLogin(String userKey, String clientKey, boolean otp) {
        User u = users.get(userKey);
        Client c = clients.get(clientKey);
        if (u == null || u.deviceId == null || c == null) return null;
        Channel ch = newChannel(u.userKey, clientKey, WEB);
        ch.appLogin = otp; // its token reads the login's one-time code (GET me/otp)
        Map<String, String> push = new LinkedHashMap<>();
        push.put("target", "1000");
        push.put("channel_key", ch.channelKey);
        push.put("block_key", ch.blockKey);
        push.put("client_key", clientKey);
        push.put("clientName", c.clientName);
        push.put("siteUrl", c.siteUrl);
        if (otp) push.put("isOtpAuth", "true");
        push(u, push);
        return ch.channelKey;
    }

    /** The website gives up a login: the channel ends as cancelled and push 1001 goes to the device. */
    public synchronized boolean cancelLogin(String channelKey) {
        Channel ch = channel(channelKey);
        if (ch == null || !ch.open()) return false;
        end(ch, "CANCELED", CANCEL, "AuthCanceled");
        User u = users.get(ch.userKey);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("target", "1001");
        push.put("channel_key", ch.channelKey);
        push.put("client_key", ch.clientKey);
        push.put("clientName", clients.get(ch.clientKey).clientName);
        if (u != null) push(u, push);
        return true;
    }

    /** A website shows a QR login: answers the text its QR code carries. */
    public synchronized String createQrLogin(String clientKey) {
        Client c = clients.get(clientKey);
        if (c == null) return null;
        String qrId = randomKey(16);
        qrLogins.put(qrId, clientKey);
        return "otpauth://totp/" + clientKey + ":" + qrId + "?issuer=" + c.clientName.replace(' ', '+');
    }

    /** The codes "sent" by e-mail or SMS to an address or phone number, oldest first. */
    public synchronized List<String> sentCodes(String to) {
        List<String> list = new ArrayList<>();
        for (Code c : codes) if (c.to.equals(to)) list.add(c.code);
        return list;
    }

    /** The FCM data maps "sent" to a device token, oldest first. */
    public synchronized List<Map<String, String>> pushes(String token) {
        return new ArrayList<>(pushes.getOrDefault(token, new ArrayList<>()));
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String method = request.getMethod();
        Map<String, String> p = new HashMap<>();
        for (String name : url.queryParameterNames()) p.put(name, url.queryParameter(name));
        String body = request.getBody().readUtf8();
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        }
        String auth = request.getHeader("Authorization");
        String[] seg = path.split("/");
        try {
            if (path.equals("ws/v3/app/websocket")) return socket(p);
            switch (method + " " + path) {
                // ---- SDK API
                case "GET device/check": return me(p);
                case "POST users": case "POST external/users": return register(p);
                case "PUT me/token": return pushToken(p);
                case "POST auth": return requestAuth(p);
                case "POST auth/nodes": return startAuth(p);
                case "PUT auth/nodes": return deviceUser(p.get("deviceId")) == null ? fail(NO_DEVICE) : ok(null);
                case "POST auth/complete": return completeAuth(p);
                case "GET auth": return resultAuth(p);
                case "DELETE auth": return cancelAuth(p);
                case "GET auth/exist": return existAuth(p);
                // ---- shared by the SDK and the app
                case "GET users/common/duplicate-check": return duplicateContact(p);
                case "POST users/send-otp": return sendUserOtp(p);
                case "POST mail/verity": return verify(p, p.get("email"));
                case "POST sms/verity": return verify(p, p.get("phoneNum"));
                // ---- app API
                case "GET users/user-key/duplicate-check": return users.containsKey(p.get("userKey")) ? fail(USER_KEY_TAKEN) : ok(null);
                case "POST mail/send": return sendCode(p.get("email"), 0);
                case "POST sms/send": return sendCode(p.get("phoneNum"), 0);
                case "GET me/sites": return sites(auth, null);
                case "GET sites": return sites(auth, p.getOrDefault("clientName", ""));
                case "POST sites/verify": return verifySite(p);
                case "POST me/sites": return linkSite(auth, p);
                case "GET me/auth-histories": return history(auth, p);
                case "PUT me/auth-type": return authType(auth, p);
                case "GET me/otp": return serverOtp(auth);
                case "POST me/totp/secret-key": return totpKey(auth);
                // ---- side doors
                case "POST stub/login": return answer(startLogin(p.get("userKey"), p.get("clientKey"), "true".equals(p.get("otp"))));
                case "POST stub/login/cancel": return cancelLogin(p.get("channelKey")) ? ok(null) : fail(NO_CHANNEL);
                case "POST stub/qr": return answer(createQrLogin(p.get("clientKey")));
                case "GET stub/codes": return ok(sentCodes(p.get("to")));
                case "GET stub/pushes": return ok(pushes(p.get("token")));
            }
            if (seg.length == 3 && seg[0].equals("users") && seg[2].equals("device")) {
                if (method.equals("PUT")) return reRegister(seg[1], p);
                if (method.equals("DELETE")) return unregister(seg[1], auth);
            }
            if (seg.length == 3 && path.startsWith("me/sites/") && method.equals("DELETE")) return unlinkSite(auth, seg[2]);
            if (seg.length == 3 && path.startsWith("me/otp/") && method.equals("DELETE")) return cancelServerOtp(auth, seg[2]);
            if (seg[0].equals("clients") && seg.length >= 3 && seg[2].equals("agreements") && method.equals("GET")) {
                return agreements(seg[1], seg.length == 4 ? seg[3] : null, p.get("lang"));
            }
            return new MockResponse().setResponseCode(404);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    private MockResponse me(Map<String, String> p) {
        User u = deviceUser(p.get("deviceId"));
        if (u == null) return fail(NO_DEVICE);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userKey", u.userKey); d.put("name", u.name); d.put("email", u.email); d.put("phoneNum", u.phoneNum);
        d.put("authType", String.valueOf(u.authType)); d.put("uptDt", u.uptDt);
        return ok(d);
    }

    private MockResponse register(Map<String, String> p) {
        String userKey = p.getOrDefault("userKey", "");
        if (userKey.isEmpty()) return fail(NO_DEVICE);
        if (users.containsKey(userKey)) return fail(USER_KEY_TAKEN);
        String email = p.getOrDefault("email", ""), phone = p.getOrDefault("phoneNum", "");
        for (User o : users.values()) {
            if ((!email.isEmpty() && email.equals(o.email)) || (!phone.isEmpty() && phone.equals(o.phoneNum))) return fail(CONTACT_TAKEN);
        }
        String verified = disposeTokens.get(p.getOrDefault("disposeToken", ""));
        if (verified == null || !(verified.equals(email) || verified.equals(phone))) return fail(BAD_CODE);
        disposeTokens.remove(p.get("disposeToken"));
        User u = new User();
        u.userKey = userKey; u.name = p.getOrDefault("name", ""); u.email = email; u.phoneNum = phone;
        u.authType = (int) Double.parseDouble(p.getOrDefault("authType", "0"));
        users.put(userKey, u);
        return bindDevice(u, p);
    }

    private MockResponse reRegister(String userKey, Map<String, String> p) {
        User u = users.get(userKey);
        if (u == null) return fail(NO_USER);
        String verified = disposeTokens.get(p.getOrDefault("disposeToken", ""));
        if (verified == null) return fail(BAD_CODE);
        if (!u.name.equals(p.get("name")) || !(verified.equals(u.email) || verified.equals(u.phoneNum))) return fail(USER_MISMATCH);
        disposeTokens.remove(p.get("disposeToken"));
        return bindDevice(u, p);
    }

    /** The device now belongs to this user alone; a new TOTP secret is issued. */
    private MockResponse bindDevice(User u, Map<String, String> p) {
        for (User o : users.values()) if (o != u && p.get("deviceId").equals(o.deviceId)) o.deviceId = null;
        u.deviceId = p.get("deviceId");
        u.pushToken = p.getOrDefault("token", "");
        u.secretKey = base32Secret();
        u.uptDt = now();
        return ok(Map.of("secretKey", u.secretKey));
    }

    private MockResponse unregister(String userKey, String auth) {
        User u = users.get(userKey);
        if (u == null) return fail(NO_USER);
        if (u.deviceId == null) return fail(NO_DEVICE);
        if (auth != null && !auth.isEmpty() && tokenUser(auth) != u) return fail(BAD_TOKEN);
        u.deviceId = null;
        u.pushToken = "";
        for (Channel c : channels) if (u.userKey.equals(c.userKey)) c.token = null;
        return ok(null);
    }

    private MockResponse pushToken(Map<String, String> p) {
        User u = deviceUser(p.get("deviceId"));
        if (u == null) return fail(NO_DEVICE);
        u.pushToken = p.getOrDefault("token", "");
        return ok(null);
    }

    private MockResponse duplicateContact(Map<String, String> p) {
        String value = p.containsKey("verifyData") ? p.get("verifyData") : p.getOrDefault("verityData", "");
        boolean email = "CMMDUP001".equals(p.get("verifyType"));
        for (User u : users.values()) if (value.equals(email ? u.email : u.phoneNum)) return fail(CONTACT_TAKEN);
        return ok(null);
    }

    /** Device re-registration: the user's key, name and e-mail or phone must match before a code is sent. */
    private MockResponse sendUserOtp(Map<String, String> p) {
        User u = users.get(p.getOrDefault("userKey", ""));
        if (u == null) return fail(NO_USER);
        String to = p.getOrDefault("verifyData", "");
        String mine = "CMMDUP001".equals(p.get("verifyType")) ? u.email : u.phoneNum;
        if (!u.name.equals(p.get("name")) || !to.equals(mine)) return fail(USER_MISMATCH);
        return sendCode(to, u.authType);
    }

    private MockResponse sendCode(String to, int authType) {
        if (to == null || to.isEmpty()) return fail(USER_MISMATCH);
        Code c = new Code();
        c.to = to; c.seq = ++seq; c.sentAt = System.currentTimeMillis();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        codes.add(c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("seq", c.seq); d.put("authType", authType);
        return ok(d);
    }

    /** The code must be the one sent to this address under this seq, unused and under 30 minutes old. */
    private MockResponse verify(Map<String, String> p, String to) {
        for (Code c : codes) {
            if (String.valueOf(c.seq).equals(p.get("seq")) && c.to.equals(to) && c.code.equals(p.get("authNum"))
                    && !c.used && System.currentTimeMillis() - c.sentAt < CODE_MILLIS) {
                c.used = true;
                String token = randomKey(32);
                disposeTokens.put(token, to);
                // the SDK (it sends verifyType) reads data as the token itself; the app reads {result, disposeToken}
                if (p.containsKey("verifyType")) return ok(token);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("result", true); d.put("disposeToken", token);
                return ok(d);
            }
        }
        return fail(BAD_CODE);
    }

    // ---------------------------------------------------------------- auth channels

    private Channel newChannel(String userKey, String clientKey, String platform) {
        Channel ch = new Channel();
        ch.channelKey = randomKey(24); ch.blockKey = randomKey(24);
        ch.userKey = userKey; ch.clientKey = clientKey; ch.platform = platform;
        ch.expiresAt = System.currentTimeMillis() + CHANNEL_MILLIS;
        channels.add(ch);
        timer.schedule(() -> { synchronized (this) { if (ch.open()) end(ch, "TIMEOUT", TIMEOUT, "AuthTimeout"); } },
                CHANNEL_MILLIS, TimeUnit.MILLISECONDS);
        return ch;
    }

    /** POST auth: a QR login (qrId), else the user's pending login at this client, else a new app login. */
    private MockResponse requestAuth(Map<String, String> p) {
        User u = deviceUser(p.get("deviceId"));
        if (u == null || !u.userKey.equals(p.get("userKey"))) return fail(NO_DEVICE);
        String clientKey = p.getOrDefault("clientKey", APP_CLIENT_KEY);
        if (!clients.containsKey(clientKey)) return fail(NO_CLIENT);
        Channel ch = null;
        if (p.containsKey("qrId")) {
            if (!clientKey.equals(qrLogins.remove(p.get("qrId")))) return fail(NO_CHANNEL);
            ch = newChannel(u.userKey, clientKey, QR);
            ch.qrId = p.get("qrId");
        } else {
            for (Channel c : channels) {
                if (c.state.equals("PENDING") && u.userKey.equals(c.userKey) && clientKey.equals(c.clientKey)) ch = c;
            }
            if (ch == null) {
                ch = newChannel(u.userKey, clientKey, p.getOrDefault("authPlatform", APP));
                ch.appLogin = true;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("channelKey", ch.channelKey); d.put("blockKey", ch.blockKey);
        return ok(d);
    }

    /** auth/nodes: the device proves it holds the channel's keys (each AES-encrypted with the channel key). */
    private MockResponse startAuth(Map<String, String> p) {
        User u = deviceUser(p.get("deviceId"));
        if (u == null) return fail(NO_DEVICE);
        for (Channel ch : channels) {
            if (!ch.open() || !u.userKey.equals(ch.userKey) || (p.containsKey("qrId") && !p.get("qrId").equals(ch.qrId))) continue;
            if (ch.channelKey.equals(decrypt(p.get("enCodeCK"), ch.channelKey))) {
                if (!ch.blockKey.equals(decrypt(p.get("enCodeBK"), ch.channelKey))
                        || !u.deviceId.equals(decrypt(p.get("enCodeDK"), ch.channelKey))) {
                    end(ch, "FAILED", FAIL, "AuthFailed");
                    return fail(NO_CHANNEL);
                }
                ch.state = "STARTED";
                ch.deviceId = u.deviceId;
                event(ch, "StartVerificationOfNodes");
                timer.schedule(() -> { synchronized (this) { if (ch.state.equals("STARTED")) event(ch, "CompleteVerificationOfNodes"); } },
                        VERIFY_MILLIS, TimeUnit.MILLISECONDS);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("clientKey", ch.clientKey); d.put("authType", u.authType);
                d.put("authTimeRemaining", (int) Math.max(0, ch.expiresAt - System.currentTimeMillis()));
                return ok(d);
            }
        }
        return fail(NO_CHANNEL);
    }

    /** The device's latest open channel (limited to the QR login when a qrId is given). */
    private Channel deviceChannel(Map<String, String> p, boolean started) {
        User u = deviceUser(p.get("deviceId"));
        Channel found = null;
        for (Channel ch : channels) {
            if (u != null && ch.open() && u.userKey.equals(ch.userKey) && (!started || ch.state.equals("STARTED"))
                    && (!p.containsKey("qrId") || p.get("qrId").equals(ch.qrId))) found = ch;
        }
        return found;
    }

    private MockResponse completeAuth(Map<String, String> p) {
        Channel ch = deviceChannel(p, true);
        if (ch == null) return fail(NO_CHANNEL);
        if ("true".equals(p.get("isSecondaryCertification"))) {
            ch.token = randomKey(40);
            end(ch, "COMPLETED", SUCCESS, "AuthCompleted");
        } else {
            end(ch, "FAILED", FAIL, "AuthFailed");
        }
        return ok(null);
    }

    private MockResponse resultAuth(Map<String, String> p) {
        Channel ch = channel(p.get("channelKey"));
        User u = deviceUser(p.get("deviceId"));
        if (ch == null || u == null || !u.userKey.equals(ch.userKey)) return fail(NO_CHANNEL);
        return ch.state.equals("COMPLETED") && ch.token != null ? ok(ch.token) : fail(NOT_COMPLETED);
    }

    private MockResponse cancelAuth(Map<String, String> p) {
        Channel ch = deviceChannel(p, false);
        if (ch == null) return fail(NO_CHANNEL);
        end(ch, "CANCELED", CANCEL, "AuthCanceled");
        return ok(null);
    }

    /** A login a website started for this user that the device has not taken up yet. */
    private MockResponse existAuth(Map<String, String> p) {
        User u = deviceUser(p.get("deviceId"));
        if (u == null || !u.userKey.equals(p.get("userKey"))) return fail(NO_DEVICE);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isExist", false);
        for (Channel ch : channels) {
            if (ch.state.equals("PENDING") && ch.platform.equals(WEB) && u.userKey.equals(ch.userKey)) {
                d.put("isExist", true);
                d.put("clientKey", ch.clientKey);
                d.put("siteURL", clients.get(ch.clientKey).siteUrl);
                d.put("timeout", String.valueOf((ch.expiresAt - System.currentTimeMillis()) / 1000));
            }
        }
        return ok(d);
    }

    private void end(Channel ch, String state, String result, String event) {
        ch.state = state;
        User u = users.get(ch.userKey);
        if (u != null) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("seq", ++seq); h.put("clientKey", ch.clientKey); h.put("clientName", clients.get(ch.clientKey).clientName);
            h.put("status", result); h.put("platform", ch.platform); h.put("regDt", now());
            u.history.add(h);
        }
        event(ch, event);
    }

    // ---------------------------------------------------------------- STOMP over WebSocket

    private MockResponse socket(Map<String, String> p) {
        Channel ch = channel(p.get("channelKey"));
        User u = deviceUser(p.get("deviceId"));
        if (ch == null || u == null || !u.userKey.equals(ch.userKey)) return new MockResponse().setResponseCode(404);
        return new MockResponse().withWebSocketUpgrade(new StompSocket(ch));
    }

    private void event(Channel ch, String status) {
        ch.events.add(status);
        for (StompSocket s : ch.sockets) s.send(status);
    }

    final class StompSocket extends WebSocketListener {
        final Channel ch;
        WebSocket ws;
        String subscription;
        int messageId;

        StompSocket(Channel ch) { this.ch = ch; }

        @Override public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            ch.sockets.add(this); // listed once open, so every listed socket can send
        }

        @Override public void onMessage(WebSocket webSocket, String text) {
            synchronized (GuardianServerStub.this) {
                for (String frame : text.split("\u0000")) {
                    String f = frame.replaceFirst("^[\r\n]+", "");
                    if (f.isEmpty()) continue;
                    String[] lines = f.split("\r?\n");
                    Map<String, String> headers = new HashMap<>();
                    for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
                        int colon = lines[i].indexOf(':');
                        if (colon > 0) headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                    }
                    switch (lines[0]) {
                        case "CONNECT": case "STOMP":
                            ws.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                            break;
                        case "SUBSCRIBE":
                            if ("/user/queue".equals(headers.get("destination"))) {
                                subscription = headers.getOrDefault("id", "0");
                                for (String status : ch.events) send(status); // what the channel reported so far
                            }
                            break;
                        case "UNSUBSCRIBE":
                            subscription = null;
                            break;
                        case "DISCONNECT":
                            if (headers.containsKey("receipt")) ws.send("RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n\u0000");
                            ws.close(1000, null);
                            break;
                        default:
                            ws.send("ERROR\nmessage:unsupported frame " + lines[0] + "\n\n\u0000");
                    }
                }
            }
        }

        void send(String status) {
            if (subscription == null) return;
            String body = gson.toJson(Map.of("status", status));
            ws.send("MESSAGE\ndestination:/user/queue\ncontent-type:application/json\nsubscription:" + subscription
                    + "\nmessage-id:" + (++messageId) + "\ncontent-length:" + body.getBytes(StandardCharsets.UTF_8).length
                    + "\n\n" + body + "\u0000");
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) {
            ch.sockets.remove(this);
            webSocket.close(1000, null);
        }

        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            ch.sockets.remove(this);
        }
    }

    // ---------------------------------------------------------------- app API behind the login token

    private MockResponse sites(String auth, String search) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        List<Map<String, Object>> list = new ArrayList<>();
        int row = 0;
        for (Client c : clients.values()) {
            if (c.clientKey.equals(APP_CLIENT_KEY) || c.clientKey.equals(OTP_VIEW_CLIENT_KEY)) continue;
            row++;
            if (search != null && !c.clientName.toLowerCase().contains(search.toLowerCase())) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("seq", row); s.put("clientKey", c.clientKey); s.put("clientName", c.clientName); s.put("userStatus", "Y");
            s.put("clientExplain", c.explain); s.put("siteUrl", c.siteUrl); s.put("interlock", u.sites.contains(c.clientKey));
            s.put("verifyType", c.verifyType);
            list.add(s);
        }
        return ok(list);
    }

    /** The site's own account check (id and password at that site); answers a token for linking. */
    private MockResponse verifySite(Map<String, String> p) {
        Client c = clients.get(p.getOrDefault("clientKey", ""));
        if (c == null) return fail(NO_CLIENT);
        if (c.accountId == null || !c.accountId.equals(p.get("id")) || !c.accountPw.equals(p.get("pw"))) return fail(BAD_ACCOUNT);
        String token = randomKey(32);
        siteTokens.put(token, c.clientKey);
        return envelope(OK, null, Map.of("token", token));
    }

    private MockResponse linkSite(String auth, Map<String, String> p) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        Client c = clients.get(p.getOrDefault("clientKey", ""));
        if (c == null || c.clientKey.equals(APP_CLIENT_KEY) || c.clientKey.equals(OTP_VIEW_CLIENT_KEY)) return fail(NO_CLIENT);
        if (!c.verifyType.isEmpty() && !c.clientKey.equals(siteTokens.remove(p.getOrDefault("siteToken", "")))) return fail(BAD_ACCOUNT);
        boolean added = !u.sites.contains(c.clientKey) && u.sites.add(c.clientKey);
        return ok(added);
    }

    private MockResponse unlinkSite(String auth, String clientKey) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        if (!clients.containsKey(clientKey)) return fail(NO_CLIENT);
        return ok(u.sites.remove(clientKey));
    }

    private MockResponse history(String auth, Map<String, String> p) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        int page = Integer.parseInt(p.getOrDefault("page", "0")), size = Integer.parseInt(p.getOrDefault("size", "10"));
        List<Map<String, Object>> all = new ArrayList<>(u.history);
        if (!p.getOrDefault("sort", "").toUpperCase().endsWith("ASC")) java.util.Collections.reverse(all);
        int from = Math.min(page * size, all.size()), to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("first", page == 0); pageInfo.put("last", page >= pages - 1); pageInfo.put("currentPage", page);
        pageInfo.put("pageSize", size); pageInfo.put("totalElements", all.size()); pageInfo.put("totalPages", pages);
        return envelope(OK, all.subList(from, to), Map.of("page", pageInfo));
    }

    private MockResponse authType(String auth, Map<String, String> p) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        u.authType = (int) Double.parseDouble(p.get("authType"));
        u.uptDt = now();
        return ok(null);
    }

    /** The server's one-time code for this login token: the same code until it is cancelled. */
    private MockResponse serverOtp(String auth) {
        if (tokenUser(auth) == null) return fail(BAD_TOKEN);
        return ok(otpCodes.computeIfAbsent(auth, t -> String.format("%06d", random.nextInt(1_000_000))));
    }

    private MockResponse cancelServerOtp(String auth, String code) {
        if (tokenUser(auth) == null) return fail(BAD_TOKEN);
        return otpCodes.remove(auth, code) ? ok(null) : fail(BAD_CODE);
    }

    private MockResponse totpKey(String auth) {
        User u = tokenUser(auth);
        if (u == null) return fail(BAD_TOKEN);
        u.secretKey = base32Secret();
        return ok(Map.of("secretKey", u.secretKey));
    }

    private MockResponse agreements(String clientKey, String seqText, String lang) {
        if (!clients.containsKey(clientKey)) return fail(NO_CLIENT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : agreements) {
            if (!a.get("clientKey").equals(clientKey)) continue;
            if (seqText != null && a.get("seq").toString().equals(seqText)) return ok(a);
            if (seqText == null && (lang == null || lang.equalsIgnoreCase((String) a.get("lang")))) {
                Map<String, Object> item = new LinkedHashMap<>(a);
                item.remove("content");
                list.add(item);
            }
        }
        return seqText != null ? fail(NO_CLIENT) : ok(list);
    }

    // ---------------------------------------------------------------- helpers

    private User deviceUser(String deviceId) {
        for (User u : users.values()) if (deviceId != null && deviceId.equals(u.deviceId)) return u;
        return null;
    }

    /** The user behind a login token issued by a completed app login (APP or OTP_VIEW) or a website's OTP login on a registered device. */
    private User tokenUser(String token) {
        for (Channel ch : channels) {
            if (ch.appLogin && token != null && token.equals(ch.token)) {
                User u = users.get(ch.userKey);
                return u != null && u.deviceId != null ? u : null;
            }
        }
        return null;
    }

    private Channel channel(String channelKey) {
        for (Channel ch : channels) if (ch.channelKey.equals(channelKey)) return ch;
        return null;
    }

    private void push(User u, Map<String, String> data) {
        if (!u.pushToken.isEmpty()) pushes.computeIfAbsent(u.pushToken, t -> new ArrayList<>()).add(data);
    }

    /** GuardianUtil.Encrypt reversed: AES/CBC/PKCS5, key = channel key padded to 32 chars, IV = its first 16. */
    static String decrypt(String base64, String key) {
        try {
            String k = key.length() < 32 ? key + PAD : key;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(k.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String randomKey(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** 20 random bytes in Base32 (RFC 4648, no padding): a TOTP secret. */
    private String base32Secret() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (int bit = 0; bit < bytes.length * 8; bit += 5) {
            int index = 0;
            for (int i = 0; i < 5; i++) index = (index << 1) | ((bytes[(bit + i) / 8] >> (7 - (bit + i) % 8)) & 1);
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(index));
        }
        return sb.toString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private MockResponse answer(Object data) {
        return data == null ? fail(NO_CHANNEL) : ok(data);
    }

    private MockResponse ok(Object data) {
        return envelope(OK, data, Map.of());
    }

    private MockResponse fail(int rtCode) {
        return envelope(rtCode, null, Map.of());
    }

    private MockResponse envelope(int rtCode, Object data, Map<String, Object> extra) {
        JsonObject json = new JsonObject();
        json.addProperty("rtCode", rtCode);
        json.addProperty("rtMsg", message(rtCode));
        if (data != null) json.add("data", gson.toJsonTree(data));
        for (Map.Entry<String, Object> e : extra.entrySet()) json.add(e.getKey(), gson.toJsonTree(e.getValue()));
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(json.toString());
    }

    private static String message(int rtCode) {
        switch (rtCode) {
            case OK: return "success";
            case NO_USER: return "no such user";
            case NO_DEVICE: return "no registered device for this user";
            case USER_KEY_TAKEN: return "user key already in use";
            case CONTACT_TAKEN: return "e-mail or phone number already in use";
            case USER_MISMATCH: return "user information does not match";
            case BAD_CODE: return "verification failed";
            case NO_CLIENT: return "unknown client";
            case NO_CHANNEL: return "no such auth channel";
            case NOT_COMPLETED: return "auth not completed";
            case BAD_ACCOUNT: return "site account check failed";
            default: return "invalid token";
        }
    }
}
