// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.StompMessage (JitPack artifact,
// not served here): one STOMP frame, as StompClient.topic() emits it.
package ua.naiksoftware.stomp.dto;

import java.util.Map;

public class StompMessage {

    private final String mCommand;
    private final Map<String, String> mHeaders;
    private final String mPayload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        mCommand = command;
        mHeaders = headers;
        mPayload = payload;
    }

    public String getStompCommand() {
        return mCommand;
    }

    public String findHeader(String key) {
        return mHeaders.get(key);
    }

    /** The frame body as text. */
    public String getPayload() {
        return mPayload;
    }
}
