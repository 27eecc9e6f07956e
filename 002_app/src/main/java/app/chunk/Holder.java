package app.chunk;

/** A marker the client's small value holders and listeners implement. */
public interface Holder {
}
