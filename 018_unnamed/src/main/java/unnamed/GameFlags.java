package unnamed;

import net.minecraft.client.kb;

/** The teleport target: set by the teleport command, then applied to the game's player. */
public class GameFlags {
    public static boolean active;
    private static final GameFlags instance = new GameFlags();
    private double[] target;

    public static GameFlags instance() {
        return instance;
    }

    public void teleport(double x, double y, double z) {
        target = new double[] {x, y, z};
    }

    public void applyFlags() {
        if (target != null && kb.L().y != null) {
            kb.L().y.a(target[0], target[1], target[2]);
        }
    }

    public void resetFlags() {
        target = null;
    }
}
