// Stand-in for the obfuscated block position (part 002_app): the game's BlockPos under its obfuscated members.
package net.minecraft;

public class u90edu660eu6770_Yt extends BlockPos implements u90edu660eu6770_Y9 {
    public u90edu660eu6770_Yt(double x, double y, double z) {
        super(x, y, z);
    }

    /** Its x, y and z. */
    public int 郭明杰_j() {
        return getX();
    }

    public int 郭明杰_K() {
        return getY();
    }

    public int 郭明杰_B() {
        return getZ();
    }

    /** The next position toward a face. */
    public u90edu660eu6770_Yt 郭明杰_o(u90edu660eu6770_Ge face) {
        return 郭明杰_Z(face, 1);
    }

    /** The position the given number of steps toward a face. */
    public u90edu660eu6770_Yt 郭明杰_Z(u90edu660eu6770_Ge face, int steps) {
        return new u90edu660eu6770_Yt(郭明杰_j() + face.郭明杰_s() * steps, 郭明杰_K() + face.郭明杰_X() * steps,
                郭明杰_B() + face.郭明杰_A_2() * steps);
    }

    /** This position moved by the given amounts. */
    public u90edu660eu6770_Yt 郭明杰_J(int dx, int dy, int dz) {
        return new u90edu660eu6770_Yt(getX() + dx, getY() + dy, getZ() + dz);
    }
}
