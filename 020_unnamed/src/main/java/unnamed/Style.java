package unnamed;

/** How TrueTypeFontRenderer draws a text: plain, or with a shadow, an outline or a line under it. */
public enum Style {
    NORMAL, SHADOW_THIN, SHADOW_THICK, OUTLINE_THIN, OUTLINE_THICK, UNDERLINE
}
