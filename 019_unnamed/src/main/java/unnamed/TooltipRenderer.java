/*
 * Shows a multi-line description box for an entry in a list once the pointer has stayed still.
 * renderTooltip keeps the last pointer position and a timestamp between calls, and findEntryAt
 * hit-tests the list. splitLines gathers numbered translation lines from the hovered entry's
 * context. renderTooltip needs to be called on every frame so that the position and timestamp stay
 * current.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.O;
import net.minecraft.client.ee;
import net.minecraft.client.fU;
import net.minecraft.client.fm;
import net.minecraft.client.jU;
import net.minecraft.rU;

public class TooltipRenderer {

    private fU owner = null;
    private int lastX = 0, lastY = 0;
    private long lastClickTime = 0;

    public TooltipRenderer(fU owner) {
        this.owner = owner;
    }

    // Draws the hovered entry's description once the mouse has rested for 700 ms
    public void renderTooltip(int mouseX, int mouseY, List toolTip) {
        rU[] mappings = MappingHolder.getMappings();
        if (mappings == null) {
            // Movement of up to 5 pixels on each axis counts as resting; anything larger goes to
            // the position update below.
            if (Math.abs(mouseX - this.lastX) <= 5 && Math.abs(mouseY - this.lastY) <= 5) {
                if (System.currentTimeMillis() < this.lastClickTime + 700L) {
                    return;
                }
                // The box is 300 wide and centred: with owner.u of 400, x is 200 - 150 = 50.
                int x = this.owner.u / 2 - 150;
                int y = this.owner.l / 6 - 7;
                // Moves the box 105 down when the pointer is over or above it; with owner.l of
                // 240, y is 33, and a pointer at 100 shifts it to 138.
                if (mouseY <= y + 98) {
                    y += 105;
                }
                // These are the right and bottom edges, not sizes: an x of 50 gives 350.
                int width = x + 150 + 150;
                int height = y + 84 + 10;
                ee entry = findEntryAt(mouseX, mouseY, toolTip);
                // Also covers a null from findEntryAt, since instanceof is false for null.
                if (!(entry instanceof ContextProvider)) {
                    return;
                }
                String[] context = splitLinesOf(((ContextProvider) entry).getContext());
                if (context == null) {
                    return;
                }
                fm.a(this.owner, x, y, width, height, -536870912, -536870912);
                for (int j = 0; j < context.length; ++j) {
                    final String string = context[j];
                    int color = 14540253;
                    if (string.endsWith("")) {
                        color = 16719904;
                    }
                    O.b_3().u.a(string, (float) (x + 5), (float) (y + 5 + j * 11), color);
                }
                return;
            }
            this.lastX = mouseX;
            this.lastY = mouseY;
        }
        // Restarts the wait on every movement, and on every call while mappings exist.
        this.lastClickTime = System.currentTimeMillis();
    }

    private ee findEntryAt(int mouseX, int mouseY, List toolTip) {
        for (int i = 0; i < toolTip.size(); ++i) {
            final ee entry = (ee) toolTip.get(i);
            final int width = fm.a_3(entry);
            final int height = fm.b(entry);
            // Left and top edges are inclusive, right and bottom exclusive, and the first match in
            // list order wins.
            if (mouseX >= entry.l && mouseY >= entry.p && mouseX < entry.l + width && mouseY < entry.p + height) {
                return entry;
            }
        }
        return null;
    }

    private static String[] splitLinesOf(final jU text) {
        return splitLines(text.b());
    }

    private static String[] splitLines(final String key) {
        final List<String> list = new ArrayList<String>();
        // Returns at most ten lines, stopping at the first number with no translation. It gives
        // null when even the first is missing, which suppresses the box.
        for (int i = 0; i < 10; ++i) {
            final String mapped = LanguageLoader.translateOrDefault(key + "" + (i + 1), null);
            if (mapped == null) {
                break;
            }
            list.add(mapped);
        }
        if (list.size() <= 0) {
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

}
