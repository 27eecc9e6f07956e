package unnamed;

/** Where an IPC connection stands. */
public enum ConnectionState {
    CREATED, CONNECTED, CLOSED, DISCONNECTED
}
