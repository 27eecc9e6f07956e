package app.chunk;

/** Gives a byte value. */
public interface ByteSupplier {
    byte getByte(Object[] args);
}
