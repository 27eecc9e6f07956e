// Stand-in for the obfuscated world class (part 002_app): the base of the client world u90edu660eu6770_Zt; its chunk
// at a chunk x, z.
package net.minecraft;

public abstract class u90edu660eu6770_MZ {
    public abstract u90edu660eu6770_IJ 郭明杰_Y(int x, int z);
}
