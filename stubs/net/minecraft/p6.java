// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the chunk cache, a region of the world's blocks.
package net.minecraft;

public class p6 implements wS {
    public final java.util.Map<Pg, xE> states = new java.util.HashMap<>();
    public final java.util.Map<Pg, r> blockEntities = new java.util.HashMap<>();
    public int skyLight = 15;
    public F4 worldType = new F4();

    public int a(Pg pos, int blockLight) { return skyLight << 20 | Math.max(blockLight, k(pos).d().T()) << 4; }
    public xE k(Pg pos) { xE state = states.get(pos); return state != null ? state : new xE(new yw()); }
    public boolean J() { return false; }
    public xo w(Pg pos) { return xo.Q; }
    public int L(Pg pos, E3 side) { return 0; }
    public r J(Pg pos) { return blockEntities.get(pos); }
    public F4 w() { return worldType; }
    public boolean i(Pg pos) { return k(pos).d().u() == Zw.y; }
}
