// Stand-in for the game's class gf (obfuscated name), with the members the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class gf {
    private static final List<gf> all = new ArrayList<>();
    public static final gf air = new gf(hn.a);
    private final hn material;
    public gf(hn material) { this.material = material; all.add(this); }
    public hn f() { return material; }
    /** The block's item: the stand-in's blocks are their own items. */
    public gf N() { return this; }
    public static gf a(int id) { return id >= 0 && id < all.size() ? all.get(id) : air; }
    public static int a(gf block) { return all.indexOf(block); }

    /** A block's state: c() is its block. */
    public static class State {
        private final gf block;
        public State(gf block) { this.block = block; }
        public gf c() { return block; }
    }
}
