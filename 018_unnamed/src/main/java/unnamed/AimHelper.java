package unnamed;

import net.minecraft.nv;

/** Where an entity is to be drawn. */
public class AimHelper {
    public static double[] getInterpolatedPos(nv entity) {
        return new double[] {entity.m, entity.n, entity.o_2};
    }
}
