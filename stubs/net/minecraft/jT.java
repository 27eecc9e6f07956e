// Stand-in for the game's class jT (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jT extends jZ {
    /** 019: an armour item, with its material (b_3), whose name (c) names the armour's textures. */
    public final Material material = new Material();
    public Material b_3() { return material; }
    public static class Material {
        public String name = "";
        public String c() { return name; }
    }
    /** 019: the item's colour for a stack. */
    public int d_3(xc stack) { return 0xFFFFFF; }
}
