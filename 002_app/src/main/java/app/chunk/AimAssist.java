package app.chunk;

import net.minecraft.MathHelper;
import net.minecraft.u90edu660eu6770_yp;

/**
 * AimAssist: each tick the view turns part of the way (0.4) toward the nearest other player within 3.65 blocks, when
 * that player is within 25 degrees of it; friends, bots and team mates are left alone (as 020's AimAssist does).
 */
@ModuleInfo(name = "AimAssist", category = Category.COMBAT)
public class AimAssist extends Module {
    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() != EventType.PRE || mc.player == null || mc.world == null) {
            return;
        }
        u90edu660eu6770_yp target = null;
        for (u90edu660eu6770_yp other : mc.world.郭明杰_Q) {
            double distance = mc.player.getDistance(other.posX, other.posY, other.posZ);
            if (other != mc.player && !other.dead && distance <= 3.65 && !ChatBlockList.containsName(other.getName()) && !TargetFilter.matches(other)
                    && !TeamUtils.isSameTeam(other) && (target == null || distance < mc.player.getDistance(target.posX, target.posY, target.posZ))) {
                target = other;
            }
        }
        if (target != null) {
            float difference = MathHelper.wrapAngleTo180(RotationUtils.getRotationToEntity(target)[0] - mc.player.rotationYaw);
            if (Math.abs(difference) < 25.0F) {
                mc.player.rotationYaw += difference * 0.4F;
            }
        }
    }
}
