/*
 * Orders BedEsp positions by a cost. The cost adds the squared horizontal distance from an origin
 * to a penalty on the angle between the direction to the position and a heading. The sight value
 * sets how strongly that angle penalty counts.
 */
package net;

import java.util.Comparator;

import net.minecraft.BedEsp;
import net.minecraft.MathHelper;

public class PathComparator implements Comparator<BedEsp> {
    private final int originX;
    private final int originY;
    private final double heading;
    private final double weight;

    public PathComparator(int originX, int originY, double heading, double sight) {
        this.originX = originX;
        this.originY = originY;
        this.heading = heading;
        // The weight falls linearly from 1 at sight 0 to 0 once |sight| reaches π/2, so a wider
        // sight weakens the angle penalty.
        this.weight = 1 - MathHelper.clamp(Math.abs(sight) / (Math.PI / 2), 0.0, 1.0);
    }

    @Override
    public int compare(BedEsp pos1, BedEsp pos2) {
        return cost(pos1) - cost(pos2);
    }

    private int cost(BedEsp pos) {
        int dx = pos.x - originX;
        // originY is compared against the z coordinate, so the origin lies in the x/z plane.
        int dz = pos.z - originY;
        int dist = dx * dx + dz * dz;
        double dir = Math.abs(MathHelper.atan2(dz, dx) - heading);
        // Folds the angle difference into [0, π], so directions just either side of the wrap point
        // get similar costs.
        if (dir > Math.PI) {
            dir = 2 * Math.PI - dir;
        }

        // With dx = 3, dz = 4, weight 1 and an angle difference of 0.1, the cost is 25 + 1000 ×
        // 0.01 = 35.
        return (int) (dist + 1000.0 * weight * dir * dir);
    }
}
