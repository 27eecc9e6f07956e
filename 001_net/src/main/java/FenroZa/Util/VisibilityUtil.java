/*
 * Tests whether a target can be seen from the position of mc.B, works out yaw angles towards an
 * entity or point, and sorts a yaw into sectors. isVisible checks the body centre first and then
 * up to eight corners of a column 0.5 wide around the target. It stops at the first point where
 * the call on mc.v gives null. Both yaw methods use the same quadrant branches.
 */
package FenroZa.Util;

import net.minecraft.client.K;
import net.minecraft.jx;
import net.minecraft.sV;
import net.minecraft.tS;
import net.minecraft.uf;

public class VisibilityUtil {
    static K mc = K.N();

    public static boolean isVisible(jx target) {
        uf vec1 = new uf(mc.B.t, mc.B.u_2 + mc.B.at(), mc.B.v);
        sV box = target.as();
        // The centre sits at()/1.32 above u_2; with at() of 1.62 that is about 1.23.
        uf vec2 = new uf(target.t, target.u_2 + target.at() / 1.32F, target.v);
        double minX = target.t - 0.25;
        int flag = MathUtil.getFlag();
        double maxX = target.t + 0.25;
        double bottom = target.u_2;
        // The top is u_2 plus the distance from u_2 to box.e.
        double top = target.u_2 + Math.abs(target.u_2 - box.e);
        double minZ = target.v - 0.25;
        double maxZ = target.v + 0.25;

        // points tried in turn after the body centre
        double[][] corners = {
                {maxX, bottom, minZ},
                {minX, bottom, minZ},
                {minX, bottom, maxZ},
                {maxX, bottom, maxZ},
                {maxX, top, minZ},
                {minX, top, minZ},
                {minX, top, maxZ - 0.1},
                {maxX, top, maxZ}
        };

        // A null result counts as visible.
        boolean visible = mc.v.a(vec1, vec2) == null;
        // With flag zero, the first visible point returns true and later corners are not checked;
        // otherwise the last corner's result is returned.
        for (double[] corner : corners) {
            // with the flag set the same point is traced again and no early result is given
            if (flag == 0) {
                if (visible) {
                    return true;
                }
                vec2 = new uf(corner[0], corner[1], corner[2]);
            }
            visible = mc.v.a(vec1, vec2) == null;
        }
        if (flag != 0) {
            jx.b(new jx[2]);
        }
        return visible;
    }

    public static float getYawBetween(jx e1, jx e2) {
        int flag = MathUtil.getFlag();

        K mc = K.N();
        double deltaX = e2.t - e1.t;
        double deltaZ = e2.v - e1.v;
        double yaw;

        if (flag != 0) {
            // quadrant offsets are skipped; a negative deltaZ is replaced by zero
            yaw = Math.toDegrees(-Math.atan(deltaX / (deltaZ < 0 ? 0.0 : deltaZ)));
        } else if (deltaZ < 0 && deltaX < 0) {
            // dx -1 and dz -1 give 90 + 45 = 135.
            yaw = 90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        } else if (deltaZ < 0 && deltaX > 0) {
            // dx 1 and dz -1 give -90 - 45 = -135.
            yaw = -90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        } else {
            // dz 0 with a nonzero dx divides to infinity, and atan then gives ±90 degrees; dx 1
            // and dz 1 give -45.
            yaw = Math.toDegrees(-Math.atan(deltaX / deltaZ));
        }

        return tS.g(-(mc.B.z - (float) yaw));
    }

    public static float getYawToPoint(double x, double z, float yaw) {
        double deltaX = x - K.N().B.t;
        int flag = MathUtil.getFlag();
        double deltaZ = z - K.N().B.v;
        double angle;

        if (flag != 0) {
            // quadrant offsets are skipped; a negative deltaZ is replaced by zero
            angle = Math.toDegrees(-Math.atan(deltaX / (deltaZ < 0 ? 0.0 : deltaZ)));
        } else if (deltaZ < 0 && deltaX < 0) {
            angle = 90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        } else if (deltaZ < 0 && deltaX > 0) {
            angle = -90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
        } else {
            angle = Math.toDegrees(-Math.atan(deltaX / deltaZ));
        }

        return tS.g(-(yaw - (float) angle));
    }

    public static int snapAngle(float yaw, int mode) {
        int seed = MathUtil.getSeed();

        // mode 4 gives 45; a mode of 0 throws ArithmeticException.
        int yawSteps = 360 / (2 * mode);

        // For yaw 100 and mode 4 this is 145, and the sector below is 145 / 90 = 1.
        int angleNormal = (int) (yaw + yawSteps + 0.5) % 360;
        if (seed == 0) {
            return angleNormal;
        }
        // Java's % keeps the dividend's sign, so a negative remainder is raised into 0..359.
        if (angleNormal < 0) {
            angleNormal += 360;
        }

        return angleNormal / (360 / mode);
    }

}
