package unnamed;

import net.minecraft.oc;

/** A block position that an iterator moves instead of making a new one for each step. */
public class MutablePosition extends oc {
    public MutablePosition(int x, int y, int z) {
        super(x, y, z);
    }

    /** Moves to the block that holds the point x, y, z. */
    public MutablePosition set(double x, double y, double z) {
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
        return this;
    }
}
