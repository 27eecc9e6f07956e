package unnamed;

/** Takes a value. */
public interface Setter<T> {
    void set(T value);
}
