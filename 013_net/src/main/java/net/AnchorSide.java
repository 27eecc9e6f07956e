// AnchorSide: the mod's own fonts of its click GUIs' rows (the text, the values, and the default one). The client's
// font isn't here: each is Fonts' sans-serif, made when a row is first drawn.
package net;

public final class AnchorSide {
    public static final FontRendererBase PRIMARY = Fonts.PRODUCT_SANS20.getRenderer(), SECONDARY = PRIMARY, DEFAULT = PRIMARY;
}
