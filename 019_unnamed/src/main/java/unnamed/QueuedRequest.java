// QueuedRequest: the request that a Connection queues for its ProxyHttpThread: the request (its value, the left) and its callback.
package unnamed;

public class QueuedRequest implements ResultHolder {
    private Object value;
    private final ResultCallback callback;

    public QueuedRequest(ConnectionParams params, ResultCallback callback) {
        this.value = params;
        this.callback = callback;
    }

    public ResultCallback getCallback() {
        return callback;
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
