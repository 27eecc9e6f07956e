package app.chunk;

/** The stage or direction an event is posted for. */
public enum EventType {
    PRE,
    POST,
    SEND,
    RECEIVE,
    JOIN_GAME,
    SHADOW
}
