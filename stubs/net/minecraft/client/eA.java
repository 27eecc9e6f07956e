// Stand-in for the game's option slider eA (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class eA extends ee {
    public final jU option;

    public eA(int id, int x, int y, jU option) {
        super(id, x, y, 150, 20, "");
        this.option = option;
    }
}
