/*
 * Returns an iterator built from a ray through chunk coordinates, aimed by the camera's rotation
 * and a tilt setting. Without a marker, a range that is not strictly between 0 and (distance - 1)
 * * 16 skips the ray and iterates every element of world.f instead. Otherwise the ray starts reach
 * steps behind the entity's chunk position and ends distance steps ahead of it.
 */
package dortevex;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.lI;
import net.minecraft.m7;
import net.minecraft.rw;
import net.minecraft.t_;

public class BlockTraceIterators {

    public static Iterator create(lI camera, double partialTicks, t_ entity, int distance, net.minecraft.client.iT world) {
        String marker = Item.marker();
        float range = GameSettings.getRange();
        int reach;
        if (marker != null) {
            // with a marker set the range checks are skipped and reach is the sign of the range
            reach = compare(range, 0.0F);
        } else if (range > 0.0F && range < (distance - 1) * 16) {
            // Example: range 40 with distance 8 passes the check, since 40 < 112, and gives reach
            // = rw.b(2.5) + 1.
            reach = rw.b(range / 16.0F) + 1;
        } else {
            return Arrays.asList(world.f).iterator();
        }

        float rotation = camera.d((float) partialTicks);
        // Converts the tilt setting from degrees to radians (pi / 180).
        float tiltRad = GameSettings.tiltDegrees * 0.017453292F;
        float theta;
        if (marker != null) {
            // With a marker, rotations below pi/2 are turned half a circle. Without one, only
            // rotations strictly between pi/2 and 3pi/2 are turned.
            theta = rotation >= 1.5707964F ? rotation : rotation + 3.1415927F;
        } else {
            theta = rotation > 1.5707964F && rotation < 4.712389F ? rotation + 3.1415927F : rotation;
        }

        float dx = -rw.a(theta);
        float dy = rw.d(theta) * rw.d(tiltRad);
        float dz = -rw.d(theta) * rw.a(tiltRad);

        // block coordinates shifted down to chunk coordinates
        m7 startPos = new m7(rw.d(entity.aa) >> 4, rw.d(entity.Q) >> 4, rw.d(entity.ac) >> 4);
        // The start is pushed back along the direction by reach steps, and the end is pushed
        // forward by distance steps.
        m7 rayStart = startPos.a_6(-dx * reach, -dy * reach, -dz * reach);
        m7 rayEnd = startPos.a_6(dx * distance, dy * distance, dz * distance);

        return new BlockTraceIterator(world, rayStart, rayEnd, reach, reach);
    }

    // three-way comparison that treats NaN as smaller
    private static int compare(float value, float other) {
        return value > other ? 1 : value == other ? 0 : -1;
    }
}
