/*
 * Eases a cached position towards each requested target by moving a fraction of the remaining gap.
 * The fraction is the elapsed milliseconds times 0.001, capped at 1. A second, independent cache
 * does the same for tW vectors.
 */
package unnamed;

import net.minecraft.sq;

/**
 * 平滑位置變化。
 */
public class PositionSmoother {
    
    /** 快取上一次平滑後的坐標 */
    private sq cachedPosition = null;
    
    /** 最後一次更新的時間戳 */
    private long lastUpdateTime = System.currentTimeMillis();

    /**
     * 對坐標進行平滑處理。
     *
     * @param x 目標X坐標
     * @param y 目標Y坐標
     * @param z 目標Z坐標
     * @return 平滑處理後的坐標
     */
    public sq smoothPosition(double x, double y, double z) {
        // 首次運行，直接返回當前坐標
        if (cachedPosition == null) {
            // The first call does not touch lastUpdateTime, so the second call's step counts the
            // time since construction.
            cachedPosition = new sq(x, y, z);
            return cachedPosition;
        }

        long currentTimeMillis = System.currentTimeMillis();
        long deltaTime = currentTimeMillis - lastUpdateTime;
        
        // 如果時間差為0，直接返回緩存值
        if (deltaTime == 0) {
            // Repeated calls within the same millisecond leave the timestamp unchanged, so their
            // time is counted on the next call.
            return cachedPosition;
        }
        
        // The timestamp advances before the closeness check, so the time spent near the target is
        // not carried into later steps.
        lastUpdateTime = currentTimeMillis;

        // 如果當前位置已經接近目標位置，無需再平滑
        if (Math.abs(x - cachedPosition.b) < 0.004 
            && Math.abs(y - cachedPosition.c) < 0.004 
            && Math.abs(z - cachedPosition.a) < 0.004) {
            return cachedPosition;
        }

        // For example, after 250 ms the factor is 0.25, and an axis at 0 aiming for 10 moves to
        // 2.5. After 1000 ms or more it jumps straight to the target.
        double interpolationFactor = deltaTime * 0.001;
        interpolationFactor = GameAccess.clamp(interpolationFactor, 0.0, 1.0);

        // 計算坐標差值
        double dX = x - cachedPosition.b;
        double dY = y - cachedPosition.c;
        double dZ = z - cachedPosition.a;

        // 使用線性插值平滑坐標
        double deltaX = dX * interpolationFactor;
        double deltaY = dY * interpolationFactor;
        double deltaZ = dZ * interpolationFactor;

        double newX = cachedPosition.b + deltaX;
        double newY = cachedPosition.c + deltaY;
        double newZ = cachedPosition.a + deltaZ;

        // 更新快取的坐標
        cachedPosition = new sq(newX, newY, newZ);

        return cachedPosition;
    }

    /** 019's smoothing of a colour vector (its copy of this class is left out): each axis moves towards the target. */
    private net.minecraft.tW cachedVec;
    private long lastVecUpdate = System.currentTimeMillis();

    /**
     * Uses the same timing and 0.004 snap rule as smoothPosition, but pairs x, y and z with fields
     * a, b and c.
     */
    public net.minecraft.tW makeVec(double x, double y, double z) {
        if (cachedVec == null) {
            return cachedVec = new net.minecraft.tW(x, y, z);
        }
        long now = System.currentTimeMillis();
        long elapsed = now - lastVecUpdate;
        if (elapsed == 0L) {
            return cachedVec;
        }
        lastVecUpdate = now;
        if (Math.abs(x - cachedVec.a) < 0.004 && Math.abs(y - cachedVec.b) < 0.004 && Math.abs(z - cachedVec.c) < 0.004) {
            return cachedVec;
        }
        double delta = GameAccess.clamp(elapsed * 0.001, 0.0D, 1.0D);
        return cachedVec = new net.minecraft.tW(cachedVec.a + (x - cachedVec.a) * delta, cachedVec.b + (y - cachedVec.b) * delta, cachedVec.c + (z - cachedVec.c) * delta);
    }
}
