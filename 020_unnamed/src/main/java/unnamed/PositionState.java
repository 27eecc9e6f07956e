/*
 * Event with public mutable coordinates and a private toggle flag served through Toggleable. The x
 * and y fields have getters and setters, while z, u and v are plain fields.
 */
package unnamed;

public final class PositionState implements Event, Toggleable {

    public PositionState(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The doubles come first and the floats last; the two-argument constructor leaves z, u and v
     * at 0.0.
     */
    public PositionState(double z, double u, double v, float x, float y) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.u = u;
        this.v = v;
    }

    public float y;

    public float x;

    public double z;

    public double u;

    public double v;

    private boolean flag;

    public float getY() {
        return this.y;
    }

    public float getX() {
        return this.x;
    }

    @Override
    public boolean isEnabled() {
        return this.flag;
    }

    @Override
    public void setEnabled(boolean flag) {
        this.flag = flag;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

}
