package dortevex;

import net.minecraft.client.bC;
import net.minecraft.mP;
import net.minecraft.t_;

public final class VoidCheck
implements EntityPredicate {
    private static int[] constants;

    @Override
    public boolean test(t_ entity) {
        Object[] arguments = new Object[constants[0]];
        arguments[constants[1]] = entity;
        return this.hasCollisionBelow(arguments);
    }

    // Moves the entity's box down in steps of two, looking for any collision
    private boolean hasCollisionBelow(Object[] arguments) {
        t_ entity = (t_)arguments[constants[1]];
        boolean open = Gate.isOpen();
        int depth = constants[1];
        while (depth < entity.Q + entity.c_12()) {
            mP box = entity.b_17().d(0.0, -depth, 0.0);
            if (open) {
                if (!bC.a_13().aa.b(entity, box).isEmpty()) {
                    return constants[0] != 0;
                }
                depth += 2;
            }
            if (!open) {
                break;
            }
        }
        return constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        VoidCheck.constants[0] = " ".length();
        VoidCheck.constants[1] = (0x14 ^ 0x1F) << " ".length() & ~((0xC ^ 0x7) << " ".length());
    }

    static {
        VoidCheck.initConstants();
    }
}
