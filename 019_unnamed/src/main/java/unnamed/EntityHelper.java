package unnamed;

/** The direction an entity faces, 0 to 3 (south, west, north, east), from its yaw. */
public class EntityHelper {
    public static int getFacing(net.minecraft.rU entity) {
        return (int) Math.floor(entity.w * 4.0F / 360.0F + 0.5) & 3;
    }
}
