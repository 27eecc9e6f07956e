package unnamed;

/** An NBT tag holding a value of type Byte. */
public final class ByteTag extends Tag {
    private final Byte value;

    public ByteTag(String name, Byte value) {
        super(name);
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
