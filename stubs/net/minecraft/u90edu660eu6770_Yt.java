// Stand-in for the obfuscated block position (part 002_app): the game's BlockPos under its obfuscated members.
package net.minecraft;

public class u90edu660eu6770_Yt extends BlockPos {
    public u90edu660eu6770_Yt(double x, double y, double z) {
        super(x, y, z);
    }

    /** This position moved by the given amounts. */
    public u90edu660eu6770_Yt 郭明杰_J(int dx, int dy, int dz) {
        return new u90edu660eu6770_Yt(getX() + dx, getY() + dy, getZ() + dz);
    }
}
