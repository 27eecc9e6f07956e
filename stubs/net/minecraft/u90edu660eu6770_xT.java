// Stand-in for the obfuscated ray hit result (part 002_app): where the ray hit.
package net.minecraft;

public class u90edu660eu6770_xT extends MovingObjectPosition {
    public final u90edu660eu6770__n 郭明杰_S;

    public u90edu660eu6770_xT(u90edu660eu6770__n hit) {
        super(hit);
        this.郭明杰_S = hit;
    }

    /** What the ray hit, the face it entered by (UP from above), and the block's position. */
    public u90edu660eu6770_hv 郭明杰_v;
    public u90edu660eu6770_Ge 郭明杰_d;
    public u90edu660eu6770_Yt blockPos;

    public u90edu660eu6770_Yt 郭明杰_B() {
        return blockPos;
    }
}
