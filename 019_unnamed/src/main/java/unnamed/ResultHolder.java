package unnamed;

/** A value holder: a failure event that carries the scope (value) of the task that failed, or a queued HTTP request. */
public interface ResultHolder {
    Object getValue();

    void setValue(Object value);

    /** A queued HTTP request's value is the request (ProxyHttpThread reads it as the left of the pair). */
    default ConnectionParams getLeft() {
        return (ConnectionParams) getValue();
    }
}
