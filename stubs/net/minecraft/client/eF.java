// Stand-in for the game's model face eF (obfuscated name) of part 015_renronor: the side b it is culled by, its tint c,
// its texture name d and its texture coordinates e.
package net.minecraft.client;

public class eF {
    public net.minecraft.x b;
    public int c;
    public String d;
    public Object e;

    public eF(net.minecraft.x cullFace, int tint, String texture, Object uv) {
        b = cullFace;
        c = tint;
        d = texture;
        e = uv;
    }
}
