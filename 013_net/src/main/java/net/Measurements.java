// Measurements: the mod's own layout of the click GUI ClickGuiScreen's frames and rows (ColorStyle is the one in use):
// sizes, colours and fonts. The rows read some of its values under other names; those give the same values.
package net;

public abstract class Measurements {
    /** A frame's and its rows' width, and the rows' text inset. */
    public abstract float getWidth();

    public abstract float getPadding();

    /** Colours (ARGB): a row, an enabled module's row, a header; and the alphas they use. */
    public abstract int getHeight();

    public abstract int getDepth();

    public abstract int getLayer();

    public abstract int getSlot();

    public abstract int getIndex();

    public abstract float getScaleY();

    /** A header's and a module row's height, a group's header height, and a frame's top inset. */
    public abstract float getScaleZ();

    public abstract float getOffsetX();

    public abstract float getOffsetY();

    /** The rows' fonts. */
    public abstract FontRendererBase getPrimaryPosition();

    public abstract FontRendererBase getSecondaryPosition();

    public float getTextOffset() {
        return getPadding();
    }

    public float getTextX() {
        return getPadding();
    }

    public int getBackgroundColor() {
        return getHeight();
    }

    public int getAlpha() {
        return getSlot();
    }

    public float getIndicatorY() {
        return getOffsetX();
    }

    public float getHeaderOffset() {
        return getOffsetX();
    }

    public FontRendererBase getFontRenderer() {
        return getPrimaryPosition();
    }

    public FontRendererBase getTextRenderer() {
        return getPrimaryPosition();
    }

    public FontRendererBase getFont() {
        return getSecondaryPosition();
    }
}
