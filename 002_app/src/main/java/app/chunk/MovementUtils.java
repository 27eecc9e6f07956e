package app.chunk;

import net.minecraft.BlockPos;
import net.minecraft.Blocks;
import net.minecraft.client.Minecraft;

/** Movement checks on the player's world. */
public class MovementUtils {
    /** True when no block stands under the given position down to the bottom of the world. */
    public static boolean isOverVoid(Object[] args) {
        net.minecraft.AxisAlignedBB box = (net.minecraft.AxisAlignedBB) args[0];
        BlockPos pos = new BlockPos((box.minX + box.maxX) / 2.0, box.minY, (box.minZ + box.maxZ) / 2.0);
        for (int y = pos.getY(); y >= 0; y--) {
            if (Minecraft.getMinecraft().world.getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock() != Blocks.air) {
                return false;
            }
        }
        return true;
    }
}
