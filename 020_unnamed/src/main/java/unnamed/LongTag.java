package unnamed;

/** An NBT tag holding a value of type Long. */
public final class LongTag extends Tag {
    private final Long value;

    public LongTag(String name, Long value) {
        super(name);
        this.value = value;
    }

    @Override
    public Long getValue() {
        return value;
    }
}
