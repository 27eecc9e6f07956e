package unnamed;

import net.minecraft.oc;

/** A block position that an iterator moves instead of making a new one for each step. */
public class MutablePos extends oc {
    public MutablePos(int x, int y, int z) {
        super(x, y, z);
    }

    public void set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
