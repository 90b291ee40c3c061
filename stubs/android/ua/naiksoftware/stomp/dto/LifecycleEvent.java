// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.LifecycleEvent (JitPack artifact,
// not served here): what StompClient.lifecycle() emits.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private final Exception mException;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        mType = type;
        mException = exception;
    }

    public Type getType() {
        return mType;
    }

    /** The failure behind an ERROR event; null for the other types. */
    public Exception getException() {
        return mException;
    }
}
