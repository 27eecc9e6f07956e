package unnamed;

import java.awt.Font;

/** The client's fonts, drawn from glyph pages: the name tags' (primary, and secondary for their item lines) and the screens' default. */
public class FontRenderers {
    public static GlyphPageFont primary = new GlyphPageFont(new Font(Font.SANS_SERIF, Font.PLAIN, 19), true, true);
    public static GlyphPageFont secondary = new GlyphPageFont(new Font(Font.SANS_SERIF, Font.PLAIN, 15), true, true);
    public static GlyphPageFont defaultFont = new GlyphPageFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18), true, true);
}
