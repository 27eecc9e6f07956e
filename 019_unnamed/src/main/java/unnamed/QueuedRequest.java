// QueuedRequest: a NetworkConnection's PendingRequest as 019's ProxyHttpThread takes it: its value (the left) is the
// request under 019's names (ConnectionParams: the request line's first word, its path and its protocol).
package unnamed;

public class QueuedRequest implements ResultHolder {
    private Object value;
    private final PendingRequest pending;

    public QueuedRequest(PendingRequest pending) {
        HttpRequest request = pending.getRequest();
        this.value = new ConnectionParams(request.getHost(), request.getPort(), request.getProxy(), request.getMethod(),
                request.getPath(), request.getUserAgent(), request.getHeaders(), request.getBody());
        this.pending = pending;
    }

    public PendingRequest getPending() {
        return pending;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
