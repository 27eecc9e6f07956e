// Stand-in for the game's chunk position gp (obfuscated name) of 017_unnamed: a(x, z) packs a chunk's x and z into one
// long key, x in the low 32 bits and z in the high ones.
package net.minecraft;

public class gp {
    public static long a(int x, int z) {
        return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
    }
}
