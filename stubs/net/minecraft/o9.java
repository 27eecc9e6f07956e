// Stand-in for the game's bounding box o9 (obfuscated name) of the 017 client: e/a/c the minimum x/y/z corner, f/d/b
// the maximum.
package net.minecraft;

public class o9 {
    public final double e, a, c, f, d, b;

    public o9(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        e = minX; a = minY; c = minZ; f = maxX; d = maxY; b = maxZ;
    }
}
