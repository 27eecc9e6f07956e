package unnamed;

/** An NBT tag holding a value of type Float. */
public final class FloatTag extends Tag {
    private final Float value;

    public FloatTag(String name, Float value) {
        super(name);
        this.value = value;
    }

    @Override
    public Float getValue() {
        return value;
    }
}
