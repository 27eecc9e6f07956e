package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

/** The mouse's place in the window (from the top left), updated each tick while the client is in game. */
public final class MouseTracker {
    public static int mouseX, mouseY;

    public static void updateMousePosition() {
        if (Mouse.isCreated()) {
            mouseX = Mouse.getX();
            mouseY = Display.getHeight() - Mouse.getY() - 1;
        }
    }
}
