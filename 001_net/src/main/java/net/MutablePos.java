// MutablePos: the mod's own mutable block position (setPos), the first commit's BlockPos under the name
// CustomColormap uses.
package net;

public class MutablePos extends BlockPos {
    public MutablePos(int x, int y, int z) {
        super(x, y, z);
    }
}
