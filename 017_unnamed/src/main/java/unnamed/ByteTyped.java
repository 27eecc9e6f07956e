package unnamed;

/** An event tagged with a byte type. */
public interface ByteTyped {
    byte getType();
}
