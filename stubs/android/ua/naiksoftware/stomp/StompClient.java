// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.StompClient (JitPack artifact, not
// served here): a small STOMP 1.2 client over OkHttp's WebSocket. connect() opens the socket and
// sends CONNECT; CONNECTED gives OPENED on lifecycle(); topic() sends SUBSCRIBE and emits the
// MESSAGE frames of that subscription; disconnect() sends DISCONNECT and closes the socket.
// No heart-beats are asked for.
package ua.naiksoftware.stomp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private final String mUri;
    private final Map<String, String> mConnectHttpHeaders;
    private final OkHttpClient mOkHttpClient;

    /** Replays the latest event, so a subscriber that comes after connect() still sees OPENED. */
    private final FlowableProcessor<LifecycleEvent> mLifecycle =
            BehaviorProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> mMessages =
            PublishProcessor.<StompMessage>create().toSerialized();

    private volatile WebSocket mWebSocket;
    private volatile boolean mConnected;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        mUri = uri;
        mConnectHttpHeaders = connectHttpHeaders;
        mOkHttpClient = okHttpClient;
    }

    public void connect() {
        if (mWebSocket != null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(mUri);
        if (mConnectHttpHeaders != null) {
            for (Map.Entry<String, String> header : mConnectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        mWebSocket = mOkHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2");
                headers.put("host", webSocket.request().url().host());
                headers.put("heart-beat", "0,0");
                webSocket.send(frame("CONNECT", headers, ""));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompMessage message = parse(text);
                if (message == null) {
                    return;
                }
                switch (message.getStompCommand()) {
                    case "CONNECTED":
                        mConnected = true;
                        mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                        break;
                    case "MESSAGE":
                        mMessages.onNext(message);
                        break;
                    case "ERROR":
                        mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                                new Exception(message.findHeader("message") + " " + message.getPayload())));
                        break;
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
                closed(webSocket);
            }
        });
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle;
    }

    /** Subscribing sends SUBSCRIBE for destination; cancelling sends UNSUBSCRIBE. */
    public Flowable<StompMessage> topic(String destination) {
        return Flowable.create(emitter -> {
            String id = UUID.randomUUID().toString();
            Disposable messages = mMessages
                    .filter(message -> id.equals(message.findHeader("subscription")))
                    .subscribe(emitter::onNext);
            emitter.setCancellable(() -> {
                messages.dispose();
                send("UNSUBSCRIBE", id, null);
            });
            send("SUBSCRIBE", id, destination);
        }, BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void disconnect() {
        WebSocket webSocket = mWebSocket;
        if (webSocket != null) {
            webSocket.send(frame("DISCONNECT", new LinkedHashMap<>(), ""));
            webSocket.close(1000, null);
        }
        mConnected = false;
    }

    private void closed(WebSocket webSocket) {
        if (mWebSocket == webSocket) {
            mWebSocket = null;
            mConnected = false;
            mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    private void send(String command, String id, String destination) {
        WebSocket webSocket = mWebSocket;
        if (webSocket == null) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        if (destination != null) {
            headers.put("destination", destination);
        }
        webSocket.send(frame(command, headers, ""));
    }

    /** COMMAND, header lines, a blank line, the body and NUL (STOMP 1.2 frame). */
    private static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // CONNECT and CONNECTED headers are not escaped (STOMP 1.2).
            sb.append(command.equals("CONNECT") ? header.getKey() : escape(header.getKey()))
                    .append(':')
                    .append(command.equals("CONNECT") ? header.getValue() : escape(header.getValue()))
                    .append('\n');
        }
        return sb.append('\n').append(body).append('\u0000').toString();
    }

    /** Null for a heart-beat (an empty line) or text that is no frame. */
    private static StompMessage parse(String text) {
        int end = text.indexOf('\u0000');
        String frame = (end >= 0 ? text.substring(0, end) : text).replace("\r\n", "\n");
        int start = 0;
        while (start < frame.length() && frame.charAt(start) == '\n') {
            start++;
        }
        int headEnd = frame.indexOf("\n\n", start);
        if (start == frame.length() || headEnd < 0) {
            return null;
        }
        String[] lines = frame.substring(start, headEnd).split("\n");
        String command = lines[0];
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            if (!command.equals("CONNECTED")) {
                key = unescape(key);
                value = unescape(value);
            }
            // A repeated header keeps its first value.
            if (!headers.containsKey(key)) {
                headers.put(key, value);
            }
        }
        return new StompMessage(command, headers, frame.substring(headEnd + 2));
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
