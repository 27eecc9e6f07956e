// Stand-in for the game's class vl (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class vl {
    /** 020: a ray's hit on a block: where (a), on which face (b), and the block (c). */
    public vE a;
    public a3 b;
    public vG c;
    public vl(vE hit, a3 face, vG block) { a = hit; b = face; c = block; }
}
