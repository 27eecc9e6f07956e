/*
 * Eases a stream of reported positions toward each new target. Each call moves the stored position
 * part of the way, in proportion to the wall-clock time since the previous update, and returns the
 * result.
 */
package net;

import net.minecraft.r_;
import net.minecraft.uf;

public class PositionInterpolator {
    private uf lastPosition = null;
    private long lastTime = System.currentTimeMillis();

    public uf smoothPosition(double x, double y, double z) {
        // The first call adopts the target unchanged; lastTime still holds the construction time.
        if (lastPosition == null) {
            lastPosition = new uf(x, y, z);
            return lastPosition;
        } else {
            long now = System.currentTimeMillis();
            long elapsed = now - lastTime;

            // A second call in the same millisecond returns the stored position and leaves
            // lastTime untouched.
            if (elapsed == 0L) {
                return lastPosition;
            } else {
                lastTime = now;

                // Targets within 0.004 on every axis are treated as reached, but lastTime has
                // already advanced.
                if (Math.abs(x - lastPosition.a) < 0.004D && Math.abs(y - lastPosition.b) < 0.004D && Math.abs(z - lastPosition.c) < 0.004D) {
                    return lastPosition;
                } else {
                    // Milliseconds become seconds: 250 ms gives 0.25, so moving x from 0 toward 4
                    // lands on 1.0.
                    double factor = (double)elapsed * 0.001D;
                    factor = r_.a(factor, 0.0D, 1.0D);
                    double deltaX = x - lastPosition.a;
                    double deltaY = y - lastPosition.b;
                    double deltaZ = z - lastPosition.c;
                    double newX = lastPosition.a + deltaX * factor;
                    double newY = lastPosition.b + deltaY * factor;
                    double newZ = lastPosition.c + deltaZ * factor;
                    lastPosition = new uf(newX, newY, newZ);
                    return lastPosition;
                }
            }
        }
    }
}
