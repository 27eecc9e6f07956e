// Stand-in for the obfuscated effect packet (part 002_app): its kind and where it happens, in 1/32 blocks.
package net.minecraft;

public class u90edu660eu6770_Rs {
    private final int kind;
    private final int x;
    private final int y;
    private final int z;

    public u90edu660eu6770_Rs(int kind, int x, int y, int z) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int 郭明杰_R() {
        return kind;
    }

    public int 郭明杰_i() {
        return x;
    }

    public int 郭明杰_u() {
        return y;
    }

    public int 郭明杰_T() {
        return z;
    }
}
