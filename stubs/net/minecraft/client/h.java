// Stand-in for the game's model class h (obfuscated name) of part 015_renronor: its texture's width a and height b, and
// whether it is mirrored across (m) or up and down (x).
package net.minecraft.client;

public class h {
    public float a = 64;
    public float b = 32;
    public boolean m;
    public boolean x;
}
