package dortevex;

/**
 * The screen a ScrollGroup lies in: its origin, to which the group's rows are placed, and the mouse's x.
 */
public class Screen {
    public double x, y, mouseX;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getMouseX() {
        return mouseX;
    }
}
