// Stand-in for the game's entity: a world, a position, sneaking.
package net.minecraft;

public class class_1297 {
    protected final class_1937 world;
    protected double x, y, z;
    public boolean sneaking;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_5715() {
        return sneaking;
    }
}
