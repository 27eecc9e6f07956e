/*
 * Implements Interaction by resolving an aV action from the ih and m7 pair through ActionLookup.
 * Either a handler obtained from ActionLookup or the action itself then produces the int result.
 */
package dortevex;

import net.minecraft.aV;
import net.minecraft.ih;
import net.minecraft.m7;

final class LookupInteraction implements Interaction {
    private static int[] constants;

    static {
        initConstants();
    }

    @Override
    public int interact(final ih ih, final m7 vec3d) {
        final boolean active = Platform.isActive();
        final aV action = ActionLookup.resolve(new Object[] { ih, vec3d });
        // A registered handler takes over only for the aV.I action
        if (ActionLookup.getHandler(new Object[LookupInteraction.constants[2]]) != null && !active && action == aV.I) {
            return ActionLookup.getHandler(new Object[LookupInteraction.constants[2]]).handle(action, vec3d);
        }
        return action.a_7(vec3d);
    }

    @Override
    public boolean isActive() {
        return LookupInteraction.constants[2] != 0;
    }

    private static void initConstants() {
        (LookupInteraction.constants = new int[3])[0] = " ".length() << " ".length();
        LookupInteraction.constants[1] = " ".length();
        LookupInteraction.constants[2] = (0x7B ^ 0x1C ^ " ".length() << ("   ".length() << " ".length())) << " ".length() & ((17 + 64 - -27 + 19 ^ (0x87 ^ 0x8C) << "   ".length()) << " ".length() ^ -" ".length());
    }
}
