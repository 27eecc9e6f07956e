// Stand-in for the game's block position under the name 002's GeometryStackHelper gives it (013's Pg).
package net.minecraft;

public class Side extends Pg {
    public Side(int x, int y, int z) {
        super(x, y, z);
    }
}
