// Stand-in for the game's class bv (obfuscated name), with the members the mod calls.
package net.minecraft;

public class bv extends net.minecraft.dG {
    public boolean j() { return false; }
    public boolean o() { return false; }
    public int c(net.minecraft.eM a0) { return 0; }
    public static int a(net.minecraft.bv a0) { return a0 == null ? 0 : a0.id; }
    public int k() { return 0; }
    /** The block's material (f()): the one it was given, none where none was. */
    public eQ blockMaterial;
    public eQ f() { return blockMaterial; }
    /** 020: the block's hardness (b(world, pos)), as it was given. */
    public float hardness;
    public float b(net.minecraft.client.le world, vG pos) { return hardness; }
    /** 020: whether an entity passes through it (a(world, pos)): where its material is air. */
    public boolean a(v6 world, vG pos) { return f() == er.a; }
    public boolean n() { return false; }
    public boolean p() { return false; }
    public net.minecraft.eM O() { return null; }
    // 020's blocks: each has an id (a(block); 0 where none was given) and a name (B()); b holds them by id, a(id) gives one.
    public static final Registry b = new Registry();
    private int id;
    private String name = "";
    public bv() { }
    public bv(int id, String name) {
        this.id = id;
        this.name = name;
        b.blocks.put(id, this);
    }
    public String B() { return name; }
    public static bv a(int id) { return b.a(id); }
    /** The block of a name (001's colour maps), or null. */
    public static bv a(String name) {
        for (bv block : b) {
            if (block.name.equals(name)) {
                return block;
            }
        }
        return null;
    }
    public static class Registry implements Iterable<bv> {
        public java.util.Iterator<bv> iterator() { return blocks.values().iterator(); }
        final java.util.Map<Integer, bv> blocks = new java.util.HashMap<>();
        public bv a(int id) { return blocks.get(id); }
        public int c(Object block) { return block instanceof bv ? ((bv) block).id : 0; }
    }
}
