/*
 * Ground navigation for PathNavigation: it builds the path finder around an AK node processor,
 * picks the starting height, can cut a path short where world.h reports true, and tests whether a
 * straight walk between two points is possible. PathNavigation calls createPathFinder from its own
 * constructor, so nodeProcessor exists before any setter here can run. Apart from avoidSun, the
 * door, water and swim settings keep no state of their own and only forward to that processor.
 * isDirectPathBetween walks the grid cells along the line and asks isSafeToStandAt about each one,
 * and isSafeToStandAt asks isAreaPassable about the box of blocks above the floor.
 */
package unnamed;

import net.minecraft.AK;
import net.minecraft.client.lA;
import net.minecraft.io_2;
import net.minecraft.l2;
import net.minecraft.rf;
import net.minecraft.rk;
import net.minecraft.v6;
import net.minecraft.vE;
import net.minecraft.vG;
import net.minecraft.vg;
import net.minecraft.we;
import net.FlowState;

public class GroundPathNavigation extends PathNavigation
{
    /**
     * When true, postProcessPath cuts the path before its first point where world.h returns true.
     * It is false by default.
     */
    private boolean avoidSun;
    /**
     * This field must have no initializer. Field initializers run after the superclass
     * constructor, so one would overwrite the processor that createPathFinder stores here during
     * that constructor.
     */
    protected AK nodeProcessor;
    
    public GroundPathNavigation(final lA entity, final we world) {
        super(entity, world);
    }
    
    @Override
    protected rf createPathFinder() {
        this.nodeProcessor = new AK();
        // This is the same call setEnterDoors makes, so the setting starts as true.
        this.nodeProcessor.a(true);
        return new rf(this.nodeProcessor);
    }
    
    @Override
    protected boolean canNavigate() {
        // True in any of three cases: entity.x is set, swimming is enabled and isInFluid holds, or
        // entity.Y() holds while the entity's g field is an io_2.
        return this.entity.x
                || (this.getCanSwim() && this.isInFluid())
                || (this.entity.Y() && this.entity instanceof lA && this.entity.g instanceof io_2);
    }
    
    @Override
    protected vE getEntityPosition() {
        // Uses the entity's m and o coordinates as x and z. The height comes from getPathablePosY,
        // not from the raw position.
        return new vE(this.entity.m, this.getPathablePosY(), this.entity.o);
    }
    
    private int getPathablePosY() {
        // With entity.y() and swimming both on, the search starts at the truncated height of
        // at().b and returns the first height whose block in the entity's column is neither listed
        // block. If none of the checked heights qualifies, it falls back to the starting height.
        if (this.entity.y() && this.getCanSwim()) {
            int posY = (int)this.entity.at().b;
            net.minecraft.bv block = this.world.b(new vG(vg.c(this.entity.m), posY, vg.c(this.entity.o))).c();
            int checked = 0;
            // climb while the block is l2.i or l2.j, at most 17 steps
            do {
                if (block != l2.i && block != l2.j) {
                    return posY;
                }
                ++posY;
                block = this.world.b(new vG(vg.c(this.entity.m), posY, vg.c(this.entity.o))).c();
            } while (++checked <= 16);
            return (int)this.entity.at().b;
        }
        // Adds 0.5 and truncates, which rounds to the nearest whole height when the height is not
        // negative. For example, 64.6 gives 65 and 64.4 gives 64.
        return (int)(this.entity.at().b + 0.5);
    }
    
    @Override
    protected void postProcessPath() {
        super.postProcessPath();
        // Nothing is trimmed when sun avoidance is off, or when world.h already holds at the
        // entity's own rounded position.
        if (!this.avoidSun) {
            return;
        }
        if (this.world.h(new vG(vg.c(this.entity.m), (int)(this.entity.at().b + 0.5), vg.c(this.entity.o)))) {
            return;
        }
        for (int index = 0; index < this.path.d(); ++index) {
            final rk point = this.path.a(index);
            if (this.world.h(new vG(point.a, point.b, point.c))) {
                // The path is cut with the index just before the first point that triggers the
                // test. The loop then stops, so later points are never examined.
                this.path.b(index - 1);
                return;
            }
        }
    }
    
    @Override
    protected boolean isDirectPathBetween(final vE start, final vE end, int sizeX, final int sizeY, int sizeZ) {
        // Works only in the horizontal plane. Every cell is tested at the truncated height of
        // start.b.
        final int flag = FlowState.value;
        int blockX = vg.c(start.a);
        int blockZ = vg.c(start.c);
        final double deltaX = end.a - start.a;
        final double deltaZ = end.c - start.c;
        final double distanceSq = deltaX * deltaX + deltaZ * deltaZ;
        // Points closer than 1.0E-8 in squared horizontal distance are treated as having no direct
        // path.
        if (distanceSq < 1.0E-8) {
            return false;
        }
        final double scale = 1.0 / Math.sqrt(distanceSq);
        final double normX = deltaX * scale;
        final double normZ = deltaZ * scale;
        // The start cell is tested with the footprint widened by 2 on x and z, which adds one
        // block of margin on each side. The sizes are restored afterwards for the cells along the
        // line.
        sizeX += 2;
        sizeZ += 2;
        if (!this.isSafeToStandAt(blockX, (int)start.b, blockZ, sizeX, sizeY, sizeZ, start, normX, normZ)) {
            return false;
        }
        sizeX -= 2;
        sizeZ -= 2;
        // The step is the distance along the unit direction needed to cross one whole cell. When
        // the direction runs parallel to an axis, the other axis's step is infinite.
        final double stepX = 1.0 / Math.abs(normX);
        final double stepZ = 1.0 / Math.abs(normZ);
        // Distance from the start to the low edge of its cell, moved to the high edge when heading
        // in the positive direction. For example, start.a 3.25 in cell 3 heading +x gives 3 - 3.25
        // + 1 = 0.75.
        double offsetX = blockX * 1 - start.a;
        double offsetZ = blockZ * 1 - start.c;
        if (normX >= 0.0) {
            offsetX += 1.0;
        }
        if (normZ >= 0.0) {
            offsetZ += 1.0;
        }
        // Dividing by the unit component gives the distance along the line to the first boundary.
        // Heading -x, both values are negative, so the result stays positive: offset -0.25 over
        // -0.5 gives 0.5. For an axis with no movement the result is infinite, so only the other
        // axis ever advances.
        double nextX = offsetX / normX;
        double nextZ = offsetZ / normZ;
        final int dirX = (normX < 0.0) ? -1 : 1;
        final int dirZ = (normZ < 0.0) ? -1 : 1;
        final int endX = vg.c(end.a);
        final int endZ = vg.c(end.c);
        int remainingX = endX - blockX;
        int remainingZ = endZ - blockZ;
        // walk the grid cells crossed by the line until the end cell is reached
        while (remainingX * dirX > 0 || remainingZ * dirZ > 0) {
            // Each step crosses whichever grid boundary comes nearer along the line, so every cell
            // the line passes through is visited in order.
            if (nextX < nextZ) {
                nextX += stepX;
                blockX += dirX;
                remainingX = endX - blockX;
                if (flag != 0) {
                    nextZ += stepZ;
                    blockZ += dirZ;
                    remainingZ = endZ - blockZ;
                }
            }
            else {
                nextZ += stepZ;
                blockZ += dirZ;
                remainingZ = endZ - blockZ;
            }
            // With FlowState.value at zero, the first cell that fails makes the whole test return
            // false.
            if (!this.isSafeToStandAt(blockX, (int)start.b, blockZ, sizeX, sizeY, sizeZ, start, normX, normZ)) {
                return flag != 0;
            }
        }
        return true;
    }
    
    /**
     * Centres a sizeX by sizeZ footprint on (x, z); for example, size 3 at x 10 covers 9 to 11,
     * and size 2 covers 9 to 10. The box from height y upward must pass isAreaPassable. The floor
     * layer at y - 1 is then checked under each footprint cell that is not behind the origin.
     * Material eQ.a or eQ.i always fails, and eQ.h fails unless entity.y() holds.
     */
    private boolean isSafeToStandAt(final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ, final vE origin, final double dirX, final double dirZ) {
        final int flag = FlowState.value;
        final int startX = x - sizeX / 2;
        final int startZ = z - sizeZ / 2;
        if (!this.isAreaPassable(startX, y, startZ, sizeX, sizeY, sizeZ, origin, dirX, dirZ)) {
            return false;
        }
        for (int blockX = startX; blockX < startX + sizeX; ++blockX) {
            if (flag != 0) {
                return (startZ & 1) != 0;
            }
            for (int blockZ = startZ; blockZ < startZ + sizeZ; ++blockZ) {
                // only cells in front of the origin along the direction are checked
                if ((blockX + 0.5 - origin.a) * dirX + (blockZ + 0.5 - origin.c) * dirZ >= 0.0) {
                    final net.minecraft.eQ material = this.world.b(new vG(blockX, y - 1, blockZ)).c().f();
                    if (material == net.minecraft.eQ.a) {
                        return false;
                    }
                    if (material == net.minecraft.eQ.h && !this.entity.y()) {
                        return false;
                    }
                    if (material == net.minecraft.eQ.i) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    private boolean isAreaPassable(final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ, final vE origin, final double dirX, final double dirZ) {
        // Visits every position in the box whose opposite corners are (x, y, z) and (x + sizeX -
        // 1, y + sizeY - 1, z + sizeZ - 1).
        for (final vG pos : (Iterable<vG>)vG.a(new vG(x, y, z), new vG(x + sizeX - 1, y + sizeY - 1, z + sizeZ - 1))) {
            // Cells whose centre lies behind the origin (negative dot product with the direction)
            // are skipped. Any other block for which a(world, pos) returns false makes the area
            // fail.
            if ((pos.a() + 0.5 - origin.a) * dirX + (pos.c() + 0.5 - origin.c) * dirZ >= 0.0) {
                final net.minecraft.bv block = this.world.b(pos).c();
                if (!block.a((v6)this.world, pos)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * These accessors read and write the node processor the path finder was built with.
     */
    public void setAvoidsWater(final boolean avoidsWater) {
        this.nodeProcessor.c(avoidsWater);
    }
    
    public boolean getAvoidsWater() {
        return this.nodeProcessor.c();
    }
    
    public void setBreakDoors(final boolean breakDoors) {
        this.nodeProcessor.b(breakDoors);
    }
    
    public void setEnterDoors(final boolean enterDoors) {
        this.nodeProcessor.a(enterDoors);
    }
    
    public boolean getEnterDoors() {
        return this.nodeProcessor.a_3();
    }
    
    public void setCanSwim(final boolean canSwim) {
        this.nodeProcessor.d(canSwim);
    }
    
    public boolean getCanSwim() {
        return this.nodeProcessor.b();
    }
    
    public void setAvoidSun(final boolean avoidSun) {
        this.avoidSun = avoidSun;
    }
}
