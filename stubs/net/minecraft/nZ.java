// Stand-in for the game's biome nZ (obfuscated name) of the 1.8 client 019_unnamed runs in: temperature, rainfall
// and colours.
package net.minecraft;

public class nZ {
    public static final nZ P = new nZ(0), am = new nZ(6);
    public final int l;
    public int ak = 0xFFFFFF;

    public nZ(int id) {
        this.l = id;
    }

    public float b(q5 pos) {
        return 0.8F;
    }

    public float f() {
        return 0.4F;
    }

    public int a(q5 pos) {
        return 0x79C05A;
    }

    public int c(q5 pos) {
        return 0x59AE30;
    }
}
