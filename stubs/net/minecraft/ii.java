// Stand-in for the game's class ii (obfuscated name), with the members the client calls.
package net.minecraft;

public class ii extends hE {
    /** The armour points of the piece. */
    public int r;

    /** 015: its material a_3() (c() the material's name) and its variant q. */
    public b material = b.elementlayerone;
    public int q;

    public b a_3() {
        return material;
    }

    public static class b {
        public static final b elementlayerone = new b("");
        private final String name;

        public b(String name) {
            this.name = name;
        }

        public String c() {
            return name;
        }
    }
}
