package unnamed;

/** An NBT tag holding a value of type Short. */
public final class ShortTag extends Tag {
    private final Short value;

    public ShortTag(String name, Short value) {
        super(name);
        this.value = value;
    }

    @Override
    public Short getValue() {
        return value;
    }
}
