// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.Stomp (JitPack artifact, not served
// here): the factory the library calls, over OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    /**
     * A client for the WebSocket at uri; connectHttpHeaders (may be null) go on the HTTP upgrade
     * request. Only OKHTTP is carried here; the client given is used for the socket.
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        if (connectionProvider != ConnectionProvider.OKHTTP) {
            throw new IllegalArgumentException("Only ConnectionProvider.OKHTTP is supported");
        }
        return new StompClient(uri, connectHttpHeaders, okHttpClient);
    }
}
