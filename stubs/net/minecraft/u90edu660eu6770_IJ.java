// Stand-in for the obfuscated chunk class (part 002_app's ChunkLoader): its chunk x and z.
package net.minecraft;

public class u90edu660eu6770_IJ {
    public final int 郭明杰_v;
    public final int 郭明杰_N;

    public u90edu660eu6770_IJ(int x, int z) {
        this.郭明杰_v = x;
        this.郭明杰_N = z;
    }
}
