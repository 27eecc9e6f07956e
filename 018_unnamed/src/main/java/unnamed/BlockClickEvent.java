package unnamed;

/** Posted by the game when its player starts to break the block at x, y, z. */
public class BlockClickEvent {
    private final int x;
    private final int y;
    private final int z;

    public BlockClickEvent(int x, int y, int z) {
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
