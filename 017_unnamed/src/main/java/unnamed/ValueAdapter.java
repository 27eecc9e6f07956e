package unnamed;

/** A type adapter of a value written as one scalar. */
public interface ValueAdapter<T> extends TypeAdapter<T> {
}
