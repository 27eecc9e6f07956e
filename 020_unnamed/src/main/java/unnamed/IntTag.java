package unnamed;

/** An NBT tag holding a value of type Integer. */
public final class IntTag extends Tag {
    private final Integer value;

    public IntTag(String name, Integer value) {
        super(name);
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
