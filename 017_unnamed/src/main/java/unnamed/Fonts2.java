package unnamed;

/** The client's fonts by letter: Fonts' sizes in order, A the smallest (Fonts also calls two of them fontK and fontQ). */
public final class Fonts2 {
    public static final UnicodeFontRenderer2 FONT_A = Fonts.font10;
    public static final UnicodeFontRenderer2 FONT_E = Fonts.font20;
    public static final UnicodeFontRenderer2 FONT_F = Fonts.font22;
    public static final UnicodeFontRenderer2 FONT_I = Fonts.font28;
    public static final UnicodeFontRenderer2 FONT_J = Fonts.font30;
    public static final UnicodeFontRenderer2 FONT_K = Fonts.font32;
    public static final UnicodeFontRenderer2 FONT_L = Fonts.font34;
    public static final UnicodeFontRenderer2 FONT_M = Fonts.font36;

    private Fonts2() {
    }
}
