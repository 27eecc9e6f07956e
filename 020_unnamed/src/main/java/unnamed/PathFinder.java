/*
 * Picks a nearby block position and works out the rotation and facing needed to aim at it.
 * collectCandidatePositions scans a cube of positions and filters them by material and by a value
 * from the block. findNearestSafeSpot keeps the closest candidate that is not enclosed on all six
 * sides and passes a height check. aimAtBlock gets target angles from getRotationsTo, then either
 * steps minecraft.A.s/t toward them with capped steps or sends a pv packet every few calls, using
 * the shared static attemptCount. It returns an a3 side.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.a3;
import net.minecraft.client.K;
import net.minecraft.eQ;
import net.minecraft.pv;
import net.minecraft.vG;
import net.minecraft.vg;

public class PathFinder {

    /**
     * Obtained once at class load via K.M(); every method reads through this shared reference.
     */
    private final static K minecraft = K.M();
    /**
     * Shared by every Server-mode call to aimAtBlock, whatever the target, and reset to 0 only
     * after a pv is sent.
     */
    private static int attemptCount = 0;


    public static vG findNearestSafeSpot(int x, int y, int z, float range) {
        vG nearestBlock = null;
        // Initial bound: a candidate at distance 90001 or more is never chosen, and null is
        // returned when the list is empty or nothing qualifies.
        double nearest = 90001;
        for(vG block : collectCandidatePositions(x, y, z, range)) {
            double blockDistance = distance(block.a(), block.b(), block.c(), x, y, z);
            // Strict "<" means that, among candidates at equal distance, the first in scan order
            // wins; the third test requires minecraft.A.e at the position to be at most
            // minecraft.m.d() + 0.5.
            if (blockDistance < nearest && !isSurrounded(block) && minecraft.A.e(block.a(), block.b(), block.c()) <= minecraft.m.d() + 0.5f) {
                nearest = blockDistance;
                nearestBlock = block;
            }
        }

        return nearestBlock;
    }


    /**
     * True only when all six face neighbours have a material other than eQ.a; a single eQ.a
     * neighbour makes it false, and with "&" all six lookups run anyway.
     */
    public static boolean isSurrounded(vG block) {
        boolean stance = true;
        boolean east = minecraft.v.b(new vG(block.a() + 1, block.b(), block.c())).c().f() != eQ.a;
        boolean west = minecraft.v.b(new vG(block.a() - 1, block.b(), block.c())).c().f() != eQ.a;
        boolean up = minecraft.v.b(new vG(block.a(), block.b() + 1, block.c())).c().f() != eQ.a;
        boolean down = minecraft.v.b(new vG(block.a(), block.b() - 1, block.c())).c().f() != eQ.a;
        boolean south = minecraft.v.b(new vG(block.a(), block.b(), block.c() + 1)).c().f() != eQ.a;
        boolean north = minecraft.v.b(new vG(block.a(), block.b(), block.c() - 1)).c().f() != eQ.a;

        stance = stance & east;
        stance = stance & west;
        stance = stance & up;
        stance = stance & down;
        stance = stance & south;
        stance = stance & north;

        return stance;
    }

    public static ArrayList<vG> collectCandidatePositions(int x, int y, int z, float range) {

        ArrayList<vG> blocks = new ArrayList<vG>();
        // Each axis runs from -ceil(range) up to, but excluding, range, so the cube can be
        // lopsided: range 2.5 gives -3..2 (6 values), range 2 gives -2..1, and range 0 gives an
        // empty list.
        for(int dX = (int) -Math.ceil(range); dX < range; dX++)
            for(int dY = (int) -Math.ceil(range); dY < range; dY++)
                for(int dZ = (int) -Math.ceil(range); dZ < range; dZ++) {

                    vG position = new vG(dX + x + .5d, dY + y + .5d, dZ + z + .5d);
                    eQ material = minecraft.v.b(position).c().f();

                    if(material == eQ.a) {
                        continue;
                    }

                    if(material == eQ.I) {
                        continue;
                    }

                    // Only when minecraft.A.bO.d is false does the block's b(world, position)
                    // value have to be positive; otherwise this filter is skipped.
                    if(!minecraft.A.bO.d && !(minecraft.v.b(position).c().b(minecraft.v, position) > 0.0F)){
                        continue;
                    }

                    blocks.add(position);
                }

        return blocks;
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static a3 aimAtBlock(vG pos, RotationMode mode) {
        // Caps of 180 and 90 degrees per call, so Client mode rotates almost in one step.
        return aimAtBlock(pos, mode, 180, 90);
    }

    public static a3 aimAtBlock(vG pos, RotationMode mode, float yawAmount, float pitchAmount) {

        //get target rotation
        float yaw, pitch;

        float[] rotations = getRotationsTo(pos);
        yaw = rotations[0];
        pitch = rotations[1];

        // angleDifference gives current minus target, wrapped into [-180,180), and the step is
        // clamped to ±yawAmount/±pitchAmount, then subtracted. Example: yaw 10, target 100,
        // difference -90; with yawAmount 30 the step is -30, so yaw becomes 40.
        if(mode == RotationMode.Client) {
            float[] entityRotations = {minecraft.A.s, minecraft.A.t};
            float[] newRotations = {yaw, pitch};
            float[] updateRotation = { (float) angleDifference(entityRotations[0], newRotations[0]), (float) angleDifference(entityRotations[1], newRotations[1])};

            float diffYaw = updateRotation[0] >= 0 ? Math.min(yawAmount, updateRotation[0]) : Math.max(-yawAmount, updateRotation[0]);
            entityRotations[0] -= diffYaw;
            float diffPich = updateRotation[1] >= 0 ? Math.min(pitchAmount, updateRotation[1]) : Math.max(-pitchAmount, updateRotation[1]);
            entityRotations[1] -= diffPich;

            minecraft.A.s = entityRotations[0];
            minecraft.A.t = entityRotations[1];
        }
        else if(mode ==  RotationMode.Server) {
            // only send the rotation packet every few calls
            attemptCount++;
            // Threshold is 8 calls when minecraft.A.x is true, else 15; the packet carries the
            // unclamped target yaw and pitch.
            if (minecraft.A.x ? attemptCount >= 8 : attemptCount >= 15) {
                minecraft.A.b5.a(new pv(yaw, pitch, false));
                attemptCount = 0;
            }
        }

        //check if we need to look up or down
        final double PI = 50;
        // Returns UP before the pitch is looked at when minecraft.v.i(pos) holds or the block
        // above pos has material eQ.a.
        if (minecraft.v.i(pos) || minecraft.v.b(new vG(pos.a(), pos.b() + 1, pos.c())).c().f() == eQ.a) {
            return a3.UP;
        }
        // PI here holds 50, a pitch threshold in degrees and not π: pitch ≥ 50 gives UP and ≤ -50
        // gives DOWN.
        if (pitch >= PI) {
            return a3.UP;
        } else if (pitch <= -PI) {
            return a3.DOWN;
        }
        //get horizontal facing index from yaw (vanilla axes)
        int lookDirection = vg.c((yaw * 4.0F / 360.0F) + 0.5D) & 3;
        //get axes in direction
        a3 direction = a3.b(lookDirection);
        // The index from yaw is masked to 0–3 and mapped by a3.b; each of the four horizontal
        // sides is returned as its opposite, and any other value unchanged.
        if (direction == a3.NORTH){return a3.SOUTH;}
        if (direction == a3.SOUTH){return a3.NORTH;}
        if (direction == a3.WEST){return a3.EAST;}
        if (direction == a3.EAST){return a3.WEST;}
        return direction;
    }

    public static float[] getRotationsTo(vG pos) {
        // Horizontal offsets aim at the centre of pos (+0.5); the vertical offset takes pos.b()
        // against minecraft.A.n minus 1.1, without centring.
        double x = pos.a() + 0.5 - (double) minecraft.A.m;
        double z = pos.c() + 0.5 - (double) minecraft.A.o;
        double y = (pos.b()) - (minecraft.A.n)-1.1;
        double angle = vg.a(x * x + z * z);
        // Yaw is atan2(z, x) in degrees minus 90; pitch is the negated atan2 of the vertical
        // offset over the horizontal value from vg.a.
        float yawAngle = (float) (Math.atan2(z, x) * 180.0D / Math.PI) - 90.0f;
        float pitchAngle = (float) (-(Math.atan2(y, angle) * 180.0D / Math.PI));
        return new float[]{minecraft.A.s + vg.g(yawAngle - minecraft.A.s), minecraft.A.t + vg.g(pitchAngle - minecraft.A.t)};
    }

    /**
     * Wraps A-B into [-180,180): since % keeps the sign, +540 keeps the sum positive. Example: A
     * 350, B 10 gives (340+540)%360-180 = -20.
     */
    public static double angleDifference(float A, float B) {
        return ((A - B) % 360.0 + 540.0) % 360.0 - 180.0;
    }

    /**
     * d is brought into [-180,180) so the blend takes the short way round; rotOne 350, rotTwo 10,
     * time 0.5 gives d 20 and 360, which is not wrapped.
     */
    public static float interpolateRotation(float rotOne, float rotTwo, float time) {
        float d = rotTwo - rotOne;

        while (d < -180.0F) {
            d += 360.0F;
        }

        while (d >= 180.0F) {
            d -= 360.0F;
        }

        return rotOne + time * d;
    }

}
