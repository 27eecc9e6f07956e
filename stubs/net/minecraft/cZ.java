// Stand-in for the game's block cZ (obfuscated name) of the 1.8 client 019_unnamed runs in: a name, its default
// state and its colour; the blocks are numbered in the order they are made.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class cZ extends net.minecraft.bv {
    private static final List<cZ> blocks = new ArrayList<>();
    public final String name;
    private final c4 state;
    public sl material = sl.a;

    public cZ(String name) {
        this.name = name;
        blocks.add(this);
        state = new gb(this, 0);
    }

    public static cZ a(String name) {
        String path = name.startsWith("minecraft:") ? name.substring(10) : name;
        return blocks.stream().filter(block -> block.name.equals(path)).findFirst().orElse(null);
    }

    public static int a(cZ block) {
        return blocks.indexOf(block);
    }

    public c4 L() {
        return state;
    }

    public sl M() {
        return material;
    }

    public int b(id world, q5 pos) {
        return 0xFFFFFF;
    }

    public c4 a(c4 state, id world, q5 pos) {
        return state;
    }

    public boolean Q() {
        return false;
    }

    public boolean w() {
        return false;
    }

    public boolean E() {
        return false;
    }

    /** 019: whether a block of this state can be hit and placed against (every block but air), and its box at a place. */
    public boolean a(c4 state, boolean hitLiquids) {
        return this != hs.t;
    }

    public xS b(id world, q5 pos, c4 state) {
        return this == hs.t ? null : new xS(pos.d_3(), pos.a_3(), pos.c_3(), pos.d_3() + 1, pos.a_3() + 1, pos.c_3() + 1);
    }
}
