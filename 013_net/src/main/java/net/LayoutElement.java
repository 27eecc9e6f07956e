package net;

import java.awt.Rectangle;
import net.minecraft.client.kB;
import net.minecraft.client.kI;

/**
 * Where a tooltip of an options screen stands and what it says (Tooltip draws it). The layouts answer under the names
 * they write (LocalizedLayout: isRequired, getLabels; WidgetLayout: isAvailable, getResourceNames), Tooltip asks under
 * its own (hasBorder, wrapLines): the default methods hand each call on to the one a layout answers.
 */
public interface LayoutElement {
    Rectangle getBounds(kI screen, int x, int y);

    default boolean hasBorder() {
        return isRequired();
    }

    default boolean isRequired() {
        return isAvailable();
    }

    default boolean isAvailable() {
        return false;
    }

    default String[] wrapLines(kB widget, int width) {
        return getLabels(widget, width);
    }

    default String[] getLabels(kB widget, int width) {
        return getResourceNames(widget, width);
    }

    default String[] getResourceNames(kB widget, int width) {
        return null;
    }
}
