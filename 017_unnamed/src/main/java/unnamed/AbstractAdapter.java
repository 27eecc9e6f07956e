package unnamed;

/** A holder of one value, which set() replaces. */
public abstract class AbstractAdapter<T> {
    protected T value;

    public void set(T value) {
        this.value = value;
    }
}
