// Stand-in for the game's class l4 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class l4 {
    public int b_3(net.minecraft.np a0) { return 0; }
    /** Its registry name. */
    public Key a_3() { return new Key(); }

    /** A registry name: c() is its text. */
    public static class Key {
        public String c() { return ""; }
    }
}
