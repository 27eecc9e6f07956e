package dortevex;

/**
 * A part of a GuiWorldInput screen's World: a box that can be moved, takes the inputs it accepts
 * (mouse buttons, wheel steps or key codes) and ticks.
 */
public abstract class PhysicalBody {
    protected final World world;
    protected double x, y, width, height;

    protected PhysicalBody(World world, double x, double y, double width, double height) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public abstract void move(double dx, double dy);

    public abstract boolean acceptsInput(int input);

    public abstract void reset();

    public abstract void onInput(int input);

    public abstract void tick();

    boolean contains(double pointX, double pointY) {
        return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
    }
}
