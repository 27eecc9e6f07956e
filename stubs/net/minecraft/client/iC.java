// Stand-in for the game's class iC (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iC {
    public int p() { return 0; }
    /** The sprite's texture coordinates in the atlas: u from e() to f(), v from g() to h(). */
    public float minU, maxU, minV, maxV;
    public float e() { return minU; }
    public float f() { return maxU; }
    public float g() { return minV; }
    public float h() { return maxV; }
}
