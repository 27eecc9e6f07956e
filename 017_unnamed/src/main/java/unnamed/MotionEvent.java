/*
 * Carries movement values for handlers: floats x and y, three velocity components and an enabled
 * flag, each with a getter and setter, plus a public player reference. The velocity fields are
 * public, so direct writes and setters change the same value.
 */
package unnamed;

import net.minecraft.awa;

public class MotionEvent extends StateBase {
    private float x;
    private float y;
    public double velocityX;
    public double velocityZ;
    public double velocityY;
    private boolean enabled;
    private static int[] cache;

    static {
        if (getCache() != null) {
            setCache(new int[5]);
        }
    }

    public net.minecraft.client.p3 player;

    /**
     * Leaves x, y and the velocities at 0 and enabled at false; only player is set.
     */
    public MotionEvent(net.minecraft.client.p3 player) {
        this.player = player;
    }

    /**
     * Arguments come in X, Z, Y order: new MotionEvent(0f, 0f, 1.0, 2.0, 3.0, true) sets velocityZ
     * to 2.0 and velocityY to 3.0, and player stays null.
     */
    public MotionEvent(float x, float y, double velocityX, double velocityZ, double velocityY, boolean enabled) {
        this.x = x;
        this.y = y;
        this.velocityX = velocityX;
        int[] flags = getCache();
        this.velocityZ = velocityZ;
        this.velocityY = velocityY;
        this.enabled = enabled;
        if (flags != null) {
            awa.f(awa.aA());
        }
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public double getVelocityX() {
        return velocityX;
    }

    public void setVelocityX(double velocityX) {
        this.velocityX = velocityX;
    }

    public double getVelocityY() {
        return velocityY;
    }

    public void setVelocityY(double velocityY) {
        this.velocityY = velocityY;
    }

    public double getVelocityZ() {
        return velocityZ;
    }

    public void setVelocityZ(double velocityZ) {
        this.velocityZ = velocityZ;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static void setCache(int[] cache) {
        MotionEvent.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }
}
