// Stand-in for the obfuscated chunk section class (part 002_app): its count of blocks; empty with none.
package net.minecraft;

public class u90edu660eu6770_Rp {
    public int blockCount;

    public boolean 郭明杰_b() {
        return blockCount == 0;
    }
}
