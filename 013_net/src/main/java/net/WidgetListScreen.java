/*
 * Reacts to a mouse press on a screen only when the button is 1. It takes the first widget in the
 * list g that contains the point and has l set. If that widget's g flag is also set, it calls h on
 * the widget with this.D.y() and passes it to onWidgetSelected, which does nothing unless a
 * subclass overrides it.
 */
package net;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Ov;
import net.minecraft.client.kB;
import net.minecraft.client.kI;

public class WidgetListScreen extends kI {
    @Override
    protected void M(int x, int y, int button) throws IOException {
        // The superclass sees the press first, for every button.
        super.M(x, y, button);
        if (button != 1) {
            return;
        }
        final kB widget = findWidgetAt(x, y, this.g);
        if (widget == null) {
            return;
        }
        if (!widget.g) {
            return;
        }
        widget.h(this.D.y());
        this.onWidgetSelected(widget);
    }

    protected void onWidgetSelected(final kB widget) throws IOException {
    }

    /**
     * Checks widgets in list order and returns the first hit, so earlier widgets win where they
     * overlap; returns null if none match. Left and top edges count as inside, right and bottom
     * edges do not, and the extents come from Ov.t and Ov.I.
     */
    public static kB findWidgetAt(int x, int y, List<kB> widgets) {
        for (int i = 0; i < widgets.size(); ++i) {
            final kB widget = widgets.get(i);
            if (widget.l) {
                final int offsetX = Ov.t(widget);
                final int offsetY = Ov.I(widget);
                if (x >= widget.n && x < widget.n + offsetX && y >= widget.C && y < widget.C + offsetY) {
                    return widget;
                }
            }
        }
        return null;
    }
}
