/*
 * Orders positions by a cost that rises with squared distance from a fixed center and with how far
 * their direction from that center strays from a set angle. compare casts both arguments to uA and
 * hands them to compareByCost.
 */
package net;

import java.util.Comparator;

import net.minecraft.tS;
import net.minecraft.uA;

public class DistanceComparator implements Comparator {

    private int centerX;

    private int centerY;

    private double angle;

    private double weight;

    public DistanceComparator(int centerX, int centerY, double angle, double weight) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.angle = angle;
        // The stored weight is 1 minus tS.a applied to |weight| divided by pi/2, with 0 and 1 as
        // its other arguments.
        this.weight = 1.0D - tS.a(Math.abs(weight) / 1.5707963267948966D, 0.0D,  1.0D);
    }

    public int compareByCost(uA posA, uA posB) {
        // The order comes from the difference of two costOf values.
        return costOf(posA) - costOf(posB);
    }

    private int costOf(uA pos) {
        int dx = pos.a - this.centerX;
        int dy = pos.b - this.centerY;
        int distSq = dx * dx + dy * dy;
        double angle = Math.abs(tS.b((double) dy, (double) dx) - this.angle);
        // Turns a gap of more than pi into the shorter way round, so 3.5 becomes about 2.78.
        if (angle > 3.141592653589793D) {
            angle = 6.283185307179586D - angle;
        }
        return (int)(distSq + 1000.0D * this.weight * angle * angle);
    }

    @Override
    public int compare(Object objectA, Object objectB) {
        return compareByCost((uA)objectA, (uA)objectB);
    }
}
