// A NetworkConnection's writer: 019's ProxyHttpThread (it connects to the host through the proxy, then would write each
// request queued, in order, for ConnectionReader to read the answers, but its charset is hidden, so the first request
// fails and closes the connection).
package unnamed;

public class RequestThread extends ProxyHttpThread {
    public RequestThread(NetworkConnection connection) {
        super(connection);
    }
}
