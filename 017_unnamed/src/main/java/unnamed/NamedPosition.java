package unnamed;

/** A waypoint: a name and a block position. */
public final class NamedPosition {
    private final String name;
    private final int x, y, z;

    private NamedPosition(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static NamedPosition create(String name, int x, int y, int z) {
        return new NamedPosition(name, x, y, z);
    }

    public String getName() {
        return name;
    }
}
