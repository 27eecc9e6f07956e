// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class zC extends zW {
    /** What it holds, and what it wears (slots 1 to 4). */
    public S2 held;
    public final S2[] armor = new S2[5];
    public S2 JS() { return held; }
    public S2 C(int slot) { return armor[slot]; }
}
