package app.chunk;

import net.minecraft.BlockPos;
import net.minecraft.Blocks;
import net.minecraft.client.Minecraft;

/** Movement checks on the player's world. */
public class MovementUtils {
    /** True when no block stands under the given position down to the bottom of the world. */
    public static boolean isOverVoid(Object[] args) {
        BlockPos pos = (BlockPos) args[0];
        for (int y = pos.getY(); y >= 0; y--) {
            if (Minecraft.getMinecraft().world.getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock() != Blocks.air) {
                return false;
            }
        }
        return true;
    }
}
