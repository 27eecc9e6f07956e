package unnamed;

/** A block of the world changed, at x, y, z. */
public class BlockEvent implements Event {
    private final int x;
    private final int y;
    private final int z;

    public BlockEvent(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
