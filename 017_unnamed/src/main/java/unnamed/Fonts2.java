package unnamed;

/** The client's fonts by letter. Nothing tells a letter's size: each is Fonts' font18, the game's text height (9 pixels at half scale). */
public final class Fonts2 {
    public static final UnicodeFontRenderer2 FONT_A = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_E = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_F = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_I = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_J = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_K = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_L = Fonts.font18;
    public static final UnicodeFontRenderer2 FONT_M = Fonts.font18;

    private Fonts2() {
    }
}
