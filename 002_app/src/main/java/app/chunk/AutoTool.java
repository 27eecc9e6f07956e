package app.chunk;

import net.minecraft.CPlayerDiggingPacket;
import net.minecraft.DiggingAction;
import net.minecraft.u90edu660eu6770_Ua;

/** AutoTool: when the player starts breaking a block, it holds the hotbar item that breaks it fastest (as 003's AutoTool does). */
@ModuleInfo(name = "AutoTool", category = Category.MISC)
public class AutoTool extends Module {
    @EventHandler
    public void onPacket(Context event) {
        if (event.getOwner() != EventType.SEND || !(event.getTarget() instanceof CPlayerDiggingPacket)
                || ((CPlayerDiggingPacket) event.getTarget()).action != DiggingAction.START_DESTROY_BLOCK || mc.player == null) {
            return;
        }
        net.minecraft.Block block = mc.world.getBlockState(((CPlayerDiggingPacket) event.getTarget()).pos).getBlock();
        float bestScore = 1.0F;
        int best = -1;
        for (int slot = 0; slot < 9; slot++) {
            u90edu660eu6770_Ua stack = mc.player.郭明杰_lI.郭明杰_H(slot);
            if (stack != null && stack.getStrVsBlock(block) > bestScore) {
                bestScore = stack.getStrVsBlock(block);
                best = slot;
            }
        }
        if (best != -1) {
            mc.player.郭明杰_lI.郭明杰_p = best;
        }
    }
}
