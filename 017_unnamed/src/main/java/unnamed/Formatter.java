package unnamed;

/**
 * Turns a value of type T into its display text through format.
 */
public interface Formatter<T> {
   String format(T value);
}
