// Stand-in for the game's class rV (obfuscated name): the player packet the client sends each tick.
package net.minecraft;

public class rV implements rz {
    public double h;
    public boolean c;

    public double c() {
        return h;
    }
}
