package dortevex;

import java.util.List;

import net.minecraft.client.dr;

/**
 * Finds the button of a screen that lies under the mouse.
 */
public final class ButtonFinder {
    /** The first shown button whose box holds the point, or null. */
    public static dr find(int mouseX, int mouseY, List buttons) {
        for (Object element : buttons) {
            dr button = (dr) element;
            if (button.visible && mouseX >= button.x && mouseY >= button.y && mouseX < button.x + button.width && mouseY < button.y + button.height) {
                return button;
            }
        }
        return null;
    }
}
