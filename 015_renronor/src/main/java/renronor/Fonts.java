package renronor;

import java.awt.Font;

/** The client's TrueType fonts (the font name is a hidden string, so the system's sans-serif stands in), made at first use. */
public final class Fonts {
    public static final FormattingFontRenderer renderer = new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 18), true, true);
    public static final FormattingFontRenderer defaultFont = renderer;
    public static final FormattingFontRenderer textFont = new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 16), true, true);
    public static final FormattingFontRenderer titleFont = new FormattingFontRenderer(new Font(Font.SANS_SERIF, Font.BOLD, 24), true, true);
}
