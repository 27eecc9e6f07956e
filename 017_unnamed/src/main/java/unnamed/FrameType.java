package unnamed;

/** The kinds of frame on the IPC socket, numbered by their order. */
public enum FrameType {
    HANDSHAKE, FRAME, CLOSE, PING, PONG
}
