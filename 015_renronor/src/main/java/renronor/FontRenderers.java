/*
 * Passes each call straight to the one formatting font renderer an instance wraps. The three
 * shared instances differ only in size and weight: bold 22, then plain 18 and 14.
 */
package renronor;

import java.awt.Font;

/** The fonts of the server-list screen: a(text, x, y, colour) draws, c(...) draws centred, a(text) is the width. */
public final class FontRenderers {
    /**
     * All three are built when the class is first used, each with a renderer of its own.
     */
    public static final FontRenderers titleFont = new FontRenderers(new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.BOLD, 22), true, true));
    public static final FontRenderers labelFont = new FontRenderers(new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 18), true, true));
    public static final FontRenderers detailFont = new FontRenderers(new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 14), true, true));
    private final AbstractFontRenderer font;

    private FontRenderers(AbstractFontRenderer font) {
        this.font = font;
    }

    public int a(String text, float x, float y, int color) {
        return font.drawString(text, x, y, color);
    }

    public float c(String text, float x, float y, int color) {
        return font.drawCenteredString(text, x, y, color);
    }

    public int a(String text) {
        return font.getStringWidth(text);
    }
}
