// Stand-in for the game's axis-aligned box.
package net.minecraft;

public class AxisAlignedBB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB expand(double x, double y, double z) {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB offset(double x, double y, double z) {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(AxisAlignedBB other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }

    public boolean isVecInside(Vec3 vec) {
        return vec.x > minX && vec.x < maxX && vec.y > minY && vec.y < maxY && vec.z > minZ && vec.z < maxZ;
    }

    /** Where the segment from start to end first enters the box, or null. */
    public MovingObjectPosition calculateIntercept(Vec3 start, Vec3 end) {
        double enter = 0.0;
        double exit = 1.0;
        double[] from = {start.x, start.y, start.z};
        double[] delta = {end.x - start.x, end.y - start.y, end.z - start.z};
        double[] low = {minX, minY, minZ};
        double[] high = {maxX, maxY, maxZ};
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0) {
                if (from[axis] < low[axis] || from[axis] > high[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (low[axis] - from[axis]) / delta[axis];
            double t2 = (high[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter > exit) {
            return null;
        }
        // The hit carries only the point where the segment enters the box, with no face; the
        // game's calculateIntercept also reports which side of the box was struck.
        return new MovingObjectPosition(new Vec3(start.x + delta[0] * enter, start.y + delta[1] * enter, start.z + delta[2] * enter));
    }

    /** The box stretched by a movement. */
    public AxisAlignedBB addCoord(double x, double y, double z) {
        return new AxisAlignedBB(x < 0 ? minX + x : minX, y < 0 ? minY + y : minY, z < 0 ? minZ + z : minZ,
                x > 0 ? maxX + x : maxX, y > 0 ? maxY + y : maxY, z > 0 ? maxZ + z : maxZ);
    }

    /** The box grown on every side (obfuscated name). */
    public AxisAlignedBB 郭明杰_c(float x, float y, float z) {
        return expand(x, y, z);
    }

    /** Where the segment from start to end enters the box, or null (obfuscated name). */
    public u90edu660eu6770_xT 郭明杰_b(Vec3 start, Vec3 end) {
        MovingObjectPosition hit = calculateIntercept(start, end);
        return hit == null ? null : new u90edu660eu6770_xT(new u90edu660eu6770__n(hit.hitVec.x, hit.hitVec.y, hit.hitVec.z));
    }
}
