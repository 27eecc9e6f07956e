package app.chunk;

import net.minecraft.client.Minecraft;
import net.minecraft.u90edu660eu6770_y4;

import tech.NavenLoader.Naven;

/** Teams: while on, a player on the local player's team is left alone by AutoThrow and marked on name tags. */
@ModuleInfo(name = "TeamUtils", category = Category.COMBAT)
public class TeamUtils extends Module {
    public static boolean isSameTeam(u90edu660eu6770_y4 entity) {
        return Naven.getInstance().getModuleManager().getModuleByClass(TeamUtils.class).isEnabled()
                && Minecraft.getMinecraft().player != null && entity.郭明杰_M(Minecraft.getMinecraft().player);
    }

    public static boolean isListed(u90edu660eu6770_y4 entity) {
        return isSameTeam(entity);
    }
}
