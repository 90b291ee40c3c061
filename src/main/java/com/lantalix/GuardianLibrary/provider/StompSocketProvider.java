package com.lantalix.GuardianLibrary.provider;

import android.util.Log;

import com.lantalix.GuardianLibrary.callback.GuardianSocketCallback;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

/** -------------------------------------------------------------------------------------
 * 웹소켓 공급자
 */
public class StompSocketProvider {

    /** -------------------------------------------------------------------------------------
     * 인스턴스 반환
     */
    public static StompSocketProvider getInstance() {
        // The holder class below is loaded only on the first call, so the single instance is
        // created lazily and exactly once.
        return StompSocketProvider.LazyHolder.INSTANCE;
    }

    /** -------------------------------------------------------------------------------------
     * 클래스 변수 */
    private StompClient mStompClient;
    /**
     * Both subscriptions are disposed and set to null in disconnect, and they stay null until a
     * connection exists.
     */
    private Disposable mStompLifeCycle;
    private Disposable mStompTopic;
    /**
     * This is set apart from connectSocket and is not cleared by disconnect, so it also receives
     * messages from later connections.
     */
    private GuardianSocketCallback subscribeCallback;

    /** -------------------------------------------------------------------------------------
     * 웹소켓 연결
     * @param param 파라미터
     * @param callback 콜백
     */
    public void connectSocket(Map<String, String> param, final GuardianSocketCallback callback) {
        // A connection still open from an earlier call is closed first. Any failure while building
        // or connecting is printed and reported through callback.onResult(false, message).
        try {
            disconnect();

            /** 웹소켓 생성 */
            mStompClient = Stomp.over(
                    Stomp.ConnectionProvider.OKHTTP,
                    getWebSocketUrl(param),
                    null,
                    GuardianNetworkProvider.getInstance().getHttpClient().build());

            /** 웹소켓 소켓 연결 */
            mStompClient.connect();

            /** 웹소켓 상태 콜백 등록 */
            mStompLifeCycle = mStompClient.lifecycle().subscribe(lifecycleEvent -> {

                // Lifecycle events arrive asynchronously after connect(). Event types other than
                // the three below are ignored.
                switch (lifecycleEvent.getType()) {

                    case OPENED: {
                        // The /user/queue topic is subscribed only after OPENED, and success is
                        // reported through callback.onResult(true, null).
                        Log.d("socket", "Stomp connection opened");

                        /** 웹소켓 메시지 수신 구독 */
                        mStompTopic = mStompClient.topic("/user/queue").subscribe(stompMessage -> {

                            // A payload that is not JSON or has no status string throws here. That
                            // message is dropped and the subscription keeps running.
                            try {
                                /** 콜백을 등록한 경우에만 콜백 호출 */
                                if(subscribeCallback != null) {
                                    JSONObject json = new JSONObject(stompMessage.getPayload());

                                    String status = json.getString("status");
                                    // Only the status field is forwarded, so {"status":"X"} gives
                                    // onResult(true, "X").
                                    subscribeCallback.onResult(true, status);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });

                        /** 콜백 호출 */
                        callback.onResult(true, null);

                        break;
                    }
                    case CLOSED: {

                        // CLOSED tears down the client and both subscriptions, so isConnected
                        // returns false until connectSocket runs again.
                        Log.d("socket", "Stomp connection closed");

                        /** 웹소켓 종료 */
                        disconnect();

                        break;
                    }
                    case ERROR: {
                        // ERROR only logs, and cleanup happens only on CLOSED or an explicit
                        // disconnect.
                        Log.e("socket", "Error", lifecycleEvent.getException());

                        break;
                    }
                }
            });

        } catch(Exception e) {
            e.printStackTrace();
            callback.onResult(false, e.toString());
        }
    }

    /** -------------------------------------------------------------------------------------
     * 웹 소켓 URL 생성
     * @param param 파라미터
     * @return String 웹 소켓 URL
     */
    private String getWebSocketUrl(Map<String, String> param) {

        // This stays empty if building the base part throws, for example when getBaseUrl returns
        // null.
        String result = "";

        try {

            StringBuilder sb = new StringBuilder();
            sb.append(getBaseUrlToWebSocketUrl());
            sb.append("/ws/v3/app/websocket?");

            /** 파라미터 처리 중 오류 시 기본 경로만 반환 */
            result = sb.toString();

            // With clientKey, the query sends clientKey, deviceId and channelKey. Otherwise os and
            // appPackage are sent. Only deviceId and channelKey are
            // URL-encoded. A missing deviceId or channelKey throws, and the method then returns
            // the path ending in "?" with no parameters.
            if(param.containsKey("clientKey")) {
                sb.append("clientKey=");
                sb.append(param.get("clientKey"));
                sb.append("&deviceId=");
                sb.append(URLEncoder.encode(param.get("deviceId"), "UTF-8"));
                sb.append("&channelKey=");
                sb.append(URLEncoder.encode(param.get("channelKey"), "UTF-8"));
            } else {
                sb.append("os=");
                sb.append(param.get("os"));
                sb.append("&appPackage=");
                sb.append(param.get("appPackage"));
                sb.append("&deviceId=");
                sb.append(URLEncoder.encode(param.get("deviceId"), "UTF-8"));
                sb.append("&channelKey=");
                sb.append(URLEncoder.encode(param.get("channelKey"), "UTF-8"));
            }

            result = sb.toString();

        } catch(Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /** -------------------------------------------------------------------------------------
     * 웹소켓 연결 상태 반환
     * @return boolean 연결 상태
     */
    public boolean isConnected() {
        // Returns false before the first connectSocket and after disconnect.
        return mStompClient != null ? mStompClient.isConnected() : false;
    }

    /** -------------------------------------------------------------------------------------
     * 웹소켓 콜백 구독
     * @param callback 콜백
     */
    public void subscribe(GuardianSocketCallback callback) {
        // Passing null makes incoming topic messages be ignored.
        subscribeCallback = callback;
    }


    /** -------------------------------------------------------------------------------------
     * 웹 소켓 URL 변환
     * @return String Base URL
     */
    private String getBaseUrlToWebSocketUrl() {
        String url = GuardianNetworkProvider.getInstance().getBaseUrl();

        if(url.contains("http://")) {
            url = url.replaceAll("http://", "ws://");
        } else if(url.contains("https://")) {
            url = url.replaceAll("https://", "wss://");
        } else {
            url = null;
        }

        return url;

    }

    /** -------------------------------------------------------------------------------------
     * 웹소켓 연결 종료
     */
    public void disconnect() {

        // The client is disconnected before the subscriptions are disposed. Each field is set to
        // null, so calling this again does nothing.
        if(mStompClient != null) {
            mStompClient.disconnect();
            mStompClient = null;
        }

        if(mStompTopic != null) {
            mStompTopic.dispose();
            mStompTopic = null;
        }

        if(mStompLifeCycle != null) {
            mStompLifeCycle.dispose();
            mStompLifeCycle = null;
        }
    }

    /**
     * JVM class initialization runs once, so INSTANCE is built a single time, on first access.
     */
    private static class LazyHolder {
        private static final StompSocketProvider INSTANCE = new StompSocketProvider();
    }

}
