// Stand-in for the game's biome class aV (obfuscated name) of part 003, with the members the mod calls: the biomes
// made (a_10), each with its name (i) and id (af).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class aV {
    private static final List<aV> biomes = new ArrayList<>();
    public String i;
    public int af;
    /** 003: the swamp, whose colour a loaded colour map may give; its grass colour at a position. */
    public static aV I;
    public int grassColor;

    public int a_7(m7 pos) {
        return grassColor;
    }

    public aV(int id, String name) {
        this.af = id;
        this.i = name;
        biomes.add(this);
    }

    public static aV[] a_10() {
        return biomes.toArray(new aV[0]);
    }
}
