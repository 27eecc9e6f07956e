package unnamed;

/** What a state change of an IPC connection came with: the state it went to. */
public class StateDetail {
    public final ConnectionState state;

    public StateDetail(ConnectionState state) {
        this.state = state;
    }
}
