package unnamed;

/** An NBT tag holding a value of type Double. */
public final class DoubleTag extends Tag {
    private final Double value;

    public DoubleTag(String name, Double value) {
        super(name);
        this.value = value;
    }

    @Override
    public Double getValue() {
        return value;
    }
}
