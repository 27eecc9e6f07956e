package dortevex;

/**
 * A point on the screen that moves a share of the way to its target each time it is animated.
 */
public class AnimatedPosition {
    private double x, y;

    public AnimatedPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void animateTo(double targetX, double targetY, double speed) {
        x = MathUtil.moveTowards(targetX, x, speed);
        y = MathUtil.moveTowards(targetY, y, speed);
    }

    public void update(double targetX, double targetY, double speed) {
        animateTo(targetX, targetY, speed);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
