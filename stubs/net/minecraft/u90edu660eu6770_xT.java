// Stand-in for the obfuscated ray hit result (part 002_app): where the ray hit.
package net.minecraft;

public class u90edu660eu6770_xT extends MovingObjectPosition {
    public final u90edu660eu6770__n 郭明杰_S;

    public u90edu660eu6770_xT(u90edu660eu6770__n hit) {
        super(hit);
        this.郭明杰_S = hit;
    }
}
