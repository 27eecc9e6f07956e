package unnamed;

import net.minecraft.id;

public class PositionSetting implements Event {

    double x;
    double y;
    double z;
    id block;

    public double getX() {
        return x;
    }
    public double getY() {
        return y;
    }
    public double getZ() {
        return z;
    }
    public id getBlock() {
        return block;
    }
    public PositionSetting(id b, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.block = b;
        this.z = z;
    }
}
