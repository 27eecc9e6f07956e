// A NetworkConnection's writer: 019's ProxyHttpThread (it connects to the host through the proxy, then writes each
// request queued, in order, for ConnectionReader to read the answers; an error closes the connection).
package unnamed;

public class RequestThread extends ProxyHttpThread {
    public RequestThread(NetworkConnection connection) {
        super(connection);
    }
}
