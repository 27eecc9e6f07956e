package app.chunk;

import net.minecraft.client.Minecraft;
import net.minecraft.client.u90edu660eu6770_sH;
import net.minecraft.u90edu660eu6770_y4;

import tech.NavenLoader.Naven;

/** Anti-bot: while on, a player that isn't in the server's player list is a bot, left alone by AutoThrow and marked on name tags. */
@ModuleInfo(name = "TargetFilter", category = Category.MISC)
public class TargetFilter extends Module {
    /** Whether a player name is a bot's (not in the player list), while the module is on. */
    public static boolean isAllowed(String name) {
        if (!Naven.getInstance().getModuleManager().getModuleByClass(TargetFilter.class).isEnabled()) {
            return false;
        }
        for (u90edu660eu6770_sH entry : Minecraft.getMinecraft().getConnection().郭明杰_S()) {
            if (entry.郭明杰_T().getName().equals(name)) {
                return false;
            }
        }
        return true;
    }

    public static boolean matches(u90edu660eu6770_y4 entity) {
        return isAllowed(entity.getName());
    }

    public static boolean isValidTarget(u90edu660eu6770_y4 entity) {
        return matches(entity);
    }
}
