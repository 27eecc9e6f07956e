package unnamed;

/** A failure event that carries the scope (value) of the task that failed. */
public interface ResultHolder {
    Object getValue();

    void setValue(Object value);
}
