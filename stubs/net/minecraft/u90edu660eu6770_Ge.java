// Stand-in for the game's facing under its obfuscated name (part 002_app): the six faces with their offsets, and a
// static getter the client's flow tests against null.
package net.minecraft;

public class u90edu660eu6770_Ge {
    private static final u90edu660eu6770_Ge INSTANCE = new u90edu660eu6770_Ge();

    public static u90edu660eu6770_Ge 郭明杰_B() {
        return INSTANCE;
    }

    /** The top face. */
    public static final u90edu660eu6770_Ge UP = new u90edu660eu6770_Ge(1, 0, 1, 0);

    /** The six faces (the game's facing) in the game's order: down, up, north, south, west, east. */
    public static final u90edu660eu6770_Ge[] VALUES = {
        new u90edu660eu6770_Ge(0, 0, -1, 0), UP, new u90edu660eu6770_Ge(2, 0, 0, -1),
        new u90edu660eu6770_Ge(3, 0, 0, 1), new u90edu660eu6770_Ge(4, -1, 0, 0), new u90edu660eu6770_Ge(5, 1, 0, 0)
    };

    private final int index;
    private final int dx;
    private final int dy;
    private final int dz;

    private u90edu660eu6770_Ge() {
        this(-1, 0, 0, 0);
    }

    private u90edu660eu6770_Ge(int index, int dx, int dy, int dz) {
        this.index = index;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** The face's index in VALUES. */
    public int 郭明杰_j() {
        return index;
    }

    /** The face's place in the game's order (as its enum's ordinal). */
    public int ordinal() {
        return index;
    }

    /** The opposite face. */
    public u90edu660eu6770_Ge 郭明杰_H() {
        return index < 0 ? this : VALUES[index ^ 1];
    }

    /** The face's x, y and z offsets. */
    public int 郭明杰_s() {
        return dx;
    }

    public int 郭明杰_X() {
        return dy;
    }

    public int 郭明杰_A_2() {
        return dz;
    }
}
