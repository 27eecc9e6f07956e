/*
 * Gives screens a right-click path: after the base press handling, a press with mouse button 1
 * looks up the button under the pointer. If that button's m flag is set, the method calls its a
 * method with the client's ak() value and then goes through actionPerformed to the overridable
 * hook b. findButtonAt does the hit test on the screen's m_2 list.
 */
package net;

import java.io.IOException;
import java.util.List;

public class ButtonClickScreen extends net.minecraft.client.aU
{
    // Called when an enabled button is right-clicked.
    protected void actionPerformed(final net.minecraft.client.ay button) throws IOException {
        this.b(button);
    }

    // The name the option pages override for a right click.
    protected void b(final net.minecraft.client.ay button) throws IOException {
    }
    
    @Override
    protected void a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);
        // Only mouse button 1 is handled here; other buttons get just the superclass behaviour.
        if (mouseButton == 1) {
            final net.minecraft.client.ay such = findButtonAt(mouseX, mouseY, this.m_2);
            if (such != null && such.m) {
                such.a(this.i_2.ak());
                this.actionPerformed(such);
            }
        }
    }
    
    public static net.minecraft.client.ay findButtonAt(final int mouseX, final int mouseY, final List list) {
        final String[] cachedLines = FixedTooltipLayout.getCachedLines();
        final boolean b = cachedLines != null;
        int i = 0;
        // Whenever FixedTooltipLayout has cached lines, the search is skipped and null is
        // returned, so no right click is dispatched.
        if (!b) {
            while (i < list.size()) {
                final net.minecraft.client.ay button = (net.minecraft.client.ay) list.get(i);
                if (button.n_2) {
                    final int width = net.minecraft.client.bR.a_4(button);
                    final int height = net.minecraft.client.bR.b_4(button);
                    // Half-open rectangle: a button at i_2 = 10 with width 20 matches mouseX 10 to
                    // 29 but not 30. The first match in list order wins, and entries whose n_2
                    // flag is false are skipped.
                    if (mouseX >= button.i_2 && mouseY >= button.j && mouseX < button.i_2 + width && mouseY < button.j + height) {
                        return button;
                    }
                }
                ++i;
            }
        }
        return null;
    }
}
