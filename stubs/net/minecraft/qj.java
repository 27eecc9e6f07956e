// Stand-in for the game's movable block position qj (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class qj extends q5 {
    public qj() {
        super(0, 0, 0);
    }

    public qj a_5(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
