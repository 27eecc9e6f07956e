package unnamed;

/** An NBT tag: its name and its value. */
public abstract class Tag {
    /** A flag the reader reads to pick its branches; it keeps its default. */
    public static int flag;
    private final String name;

    protected Tag(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public abstract Object getValue();
}
