package unnamed;

import net.minecraft.rU;
import net.minecraft.tW;

public class PositionSmoother {
    private tW cachedPoint = null;
    private long lastUpdate = System.currentTimeMillis();

    public tW smoothPoint(double x, double y, double z) {
        final rU[] guard = StateGuard.getMappings();
        final tW cached = cachedPoint;
        if (guard == null) {
            if (cached == null) {
                this.cachedPoint = new tW(x, y, z);
                return this.cachedPoint;
            }

            final long now = System.currentTimeMillis();
            final long elapsed = now - lastUpdate;
            if (elapsed == 0L) {
                return cachedPoint;
            }
            this.lastUpdate = now;

            // close enough to the cached point: keep it
            if (Math.abs(x - cachedPoint.c) < 0.004
                    && Math.abs(y - cachedPoint.b) < 0.004
                    && Math.abs(z - cachedPoint.a) < 0.004) {
                return cachedPoint;
            }

            final double rate = elapsed * 0.001;
            final double delta = Client.clamp(rate, 0.0D, 1.0D);
            final double dx = x - cachedPoint.c;
            final double dy = y - cachedPoint.b;
            final double dz = z - cachedPoint.a;
            final double nx = cachedPoint.c + dx * delta;
            final double ny = cachedPoint.b + dy * delta;
            final double nz = cachedPoint.a + dz * delta;
            this.cachedPoint = new tW(nx, ny, nz);
            return this.cachedPoint;
        } else {
            return cached;
        }
    }
}
