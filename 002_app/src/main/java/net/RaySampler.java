/*
 * Picks which segments of a region to visit along a ray from an entity. If the configured range
 * falls outside the open interval from 0 to (steps - 1) * 16, every segment of the region is
 * returned. Otherwise a direction is built from a camera value and a fixed angle, and start and
 * end points in chunk units around the entity are handed to ChunkIterator.
 */
package net;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.Camera;
import net.minecraft.client.RayBounds;
import net.minecraft.client.RaySegment;
import net.minecraft.MathHelper;
import net.minecraft.ArrayUtil2;
import net.minecraft.Vector3;

public class RaySampler {
    public static Iterator<RaySegment> iterateSegments(Camera camera, double partialTicks, ArrayUtil2 entity, int steps, RayBounds region) {
        // Range is in block units, so with steps = 8 it must stay below 112 to take the ray path.
        float range = GameConstants.getRange();

        // Range not positive or not shorter than the full ray: return every segment of the region
        if (!(range > 0 && range < (steps - 1) * 16))
            return Arrays.asList(region.segments).iterator();

        // Range in chunks, rounded down, plus one
        int training = MathHelper.floor(range / 16.0f) + 1;

        float distance = camera.getScale((float) partialTicks);

        float DEG_TO_RAD = GameConstants.DEG_SCALE * MathHelper.DEG_TO_RAD;
        // Only a distance strictly between NEAR and 3 * NEAR gets FAR added; any other value is
        // used unchanged.
        float rotation = distance > MathHelper.NEAR ? (distance < 3.0f * MathHelper.NEAR ? distance + MathHelper.FAR : distance) : distance;
        float verticalAngle = -MathHelper.sin(rotation);
        float horizontalAngle = MathHelper.cos(rotation) * MathHelper.cos(DEG_TO_RAD);
        float horizontalProjection = -MathHelper.cos(rotation) * MathHelper.sin(DEG_TO_RAD);

        // Chunk coordinates of the entity
        Vector3 origin = new Vector3(MathHelper.floor(entity.posX) >> 4, MathHelper.floor(entity.posY) >> 4, MathHelper.floor(entity.posZ) >> 4);
        // Start lies training units behind the origin along the direction; range 40 gives training
        // = floor(2.5) + 1 = 3.
        Vector3 start = origin.offset(verticalAngle * -training, horizontalAngle * -training, horizontalProjection * -training);
        // End lies steps units ahead of the origin along the same direction.
        Vector3 end = origin.offset(verticalAngle * steps, horizontalAngle * steps, horizontalProjection * steps);

        return new ChunkIterator(region, start, end, training, training);
    }
}
