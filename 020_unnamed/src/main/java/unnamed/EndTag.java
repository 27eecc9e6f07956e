package unnamed;

/** The NBT tag that ends a compound. */
public final class EndTag extends Tag {
    public EndTag() {
        super("");
    }

    @Override
    public Object getValue() {
        return null;
    }
}
