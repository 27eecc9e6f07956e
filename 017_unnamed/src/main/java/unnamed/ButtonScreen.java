/*
 * Adds right-click handling to a screen: after the superclass handles any press, button 1 finds
 * the button under the cursor and, if its h flag is set, calls its a method with t.an() and then
 * onButtonClick, which does nothing unless a subclass overrides it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import net.minecraft.awa;
import net.minecraft.client.js;
import net.minecraft.client.jv;
import net.minecraft.client.kg;

public class ButtonScreen extends jv {

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);

        if (mouseButton == 1) {
            js button = findButtonAt(this.r, mouseX, mouseY);

            if (button != null) {

                if (button.h) {
                    button.a(this.t.an());

                    this.onButtonClick(button);
                }
            }
        }
    }

    /**
     * Returns the first button in list order with n set whose rectangle holds the point, or null;
     * the left and top edges count and the right and bottom do not, so l_2 = 10 with extent 20
     * hits x = 10 but misses x = 30.
     */
    public static js findButtonAt(List<js> buttons, int mouseX, int mouseY) {
        awa[] array = SystemProps.getMarkers();

        for (js button : buttons) {
            if (button.n) {
                int x = kg.b(button);
                int y = kg.a_12(button);

                if (mouseX >= button.l_2 && mouseY >= button.i && mouseX < button.l_2 + x && mouseY < button.i + y) {
                    return button;
                }
            }

            if (array == null) {
                break;
            }
        }

        return null;
    }

    protected void onButtonClick(js button) throws IOException {

    }
}
