// Stand-in for the game's class vM (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vM extends net.minecraft.vN {
    public boolean h() { return false; }
    /** The tile entity at a position: the stand-in chunk holds none. */
    public net.minecraft.ss a(net.minecraft.uh pos, net.minecraft.bh type) { return null; }
    public net.minecraft.vY[] b() { return null; }
    public java.util.Map s() { return null; }
    public net.minecraft.zF[] t() { return null; }
    /** 020's chunk: its place in chunks (i, j), and whether it is loaded (p()). */
    public int i, j;
    public boolean loaded;
    public vM(int x, int z, boolean loaded) { this.i = x; this.j = z; this.loaded = loaded; }
    public boolean p() { return loaded; }
}
