package app.chunk;

import net.minecraft.AxisAlignedBB;
import net.minecraft.Block;
import net.minecraft.BlockPos;
import net.minecraft.Blocks;
import net.minecraft.EnumFacing;
import net.minecraft.IBlockState;
import net.minecraft.Vec3;
import net.minecraft.u90edu660eu6770_LG;

@ModuleInfo(name = "HoleHelper", description = "Helps you find holes", category = Category.MOVEMENT)
public class HoleHelper extends Module {
    public static Vec3 pos;
    CountdownTimer timer = new CountdownTimer();
    CountdownTimer unblinkTimer = new CountdownTimer();
    boolean shouldUnblink = false;

    @EventHandler
    public void onRender(FloatValue e) {
        if (pos != null) {
            AxisAlignedBB blockBox = new AxisAlignedBB(
                    pos.xCoord - 0.2, pos.yCoord - 0.2, pos.zCoord - 0.2,
                    pos.xCoord + 0.2, pos.yCoord + 0.2, pos.zCoord + 0.2
            );
            BoxRenderer.renderBoxOffsetColored(blockBox, 1.0F, 0.0F, 0.0F, 0.2F);
        }
    }

    @EventHandler
    public void onUpdate(MotionEvent e) {
        if (unblinkTimer.hasFinished(1000.0)) return;
        if (!mc.thePlayer.郭明杰_s_3()) return;
        if (!mc.thePlayer.郭明杰_Q) {
            e.setX(0.0F);
            e.setZ(0.0F);
        }
    }

    @EventHandler
    public void onEvent(Event e) {
        if (e.getPosition() != EventType.PRE) return;
        pos = null;
        if (!shouldUnblink && mc.thePlayer.郭明杰_s_3()) {
            unblinkTimer.reset();
        }
        shouldUnblink = mc.thePlayer.郭明杰_s_3();
        if (mc.thePlayer.郭明杰_s_3()) {
            timer.reset();
            return;
        }
        if (!timer.hasFinished(1000.0)) return;

        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                BlockPos blockPos = mc.thePlayer.getPosition().add(x, -1, z);
                IBlockState state = mc.theWorld.getBlockState(blockPos);
                Block b = state.getBlock();
                if (b == Blocks.郭明杰_OL && mc.thePlayer.郭明杰_e(blockPos.getX() + 0.5, blockPos.getY() + 0.5,
                        blockPos.getZ() + 0.5) <= 1.5) {
                    EnumFacing facing = state.getValue(u90edu660eu6770_LG.郭明杰_H);
                    // shift the marker from the block centre toward its facing side
                    double offset = 0.15;
                    if (facing == EnumFacing.NORTH) {
                        pos = new Vec3(blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5 - offset);
                    } else if (facing == EnumFacing.SOUTH) {
                        pos = new Vec3(blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5 + offset);
                    } else if (facing == EnumFacing.EAST) {
                        pos = new Vec3(blockPos.getX() + 0.5 + offset, blockPos.getY() + 0.5, blockPos.getZ() + 0.5);
                    } else if (facing == EnumFacing.WEST) {
                        pos = new Vec3(blockPos.getX() + 0.5 - offset, blockPos.getY() + 0.5, blockPos.getZ() + 0.5);
                    }
                }
            }
        }
    }
}
