package dortevex;

import java.util.ArrayList;
import java.util.List;

/**
 * What a GuiWorldInput screen holds: its bodies, the mouse as the screen last saw it, and whether
 * the bodies take input (active). A press goes to the bodies under the mouse that accept its button,
 * the wheel scrolls the body under the mouse, and a key to the bodies that accept it. Its state array
 * is the obfuscator's guard slot: set, so the plain path runs.
 */
public class World {
    private static int[] state = new int[0];
    final GuiWorldInput screen;
    public final List<PhysicalBody> bodies = new ArrayList<>();
    private int mouseX, mouseY;
    boolean active;

    World(GuiWorldInput screen) {
        this.screen = screen;
    }

    static int[] currentState() {
        return state;
    }

    static void applyState(int[] newState) {
        state = newState;
    }

    /** As the screen opens: every body back to its start. */
    void init(Object[] args) {
        for (PhysicalBody body : bodies) {
            body.reset();
        }
    }

    void updateMouse(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    /** Element 0: the mouse button pressed. */
    void mouseClicked(Object[] args) {
        int button = (Integer) args[0];
        for (PhysicalBody body : new ArrayList<>(bodies)) {
            if (active && body.contains(mouseX, mouseY) && body.acceptsInput(button)) body.onInput(button);
        }
    }

    /** Element 0: the button released; the bodies let go. */
    void mouseReleased(Object[] args) {
        for (PhysicalBody body : bodies) {
            body.reset();
        }
    }

    /** Element 0: the wheel's step, 1 up or -1 down. */
    void mouseWheel(Object[] args) {
        int step = (Integer) args[0];
        for (PhysicalBody body : bodies) {
            if (body.contains(mouseX, mouseY)) body.move(0, step);
        }
    }

    /** True when a body took the key. */
    boolean keyPressed(char typedChar, int keyCode) {
        boolean taken = false;
        for (PhysicalBody body : new ArrayList<>(bodies)) {
            if (active && body.acceptsInput(keyCode)) {
                body.onInput(keyCode);
                taken = true;
            }
        }
        return taken;
    }
}
