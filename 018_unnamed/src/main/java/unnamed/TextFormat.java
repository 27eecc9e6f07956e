package unnamed;

/** The character that starts a formatting code in the game's text. */
public class TextFormat {
    public static final char PREFIX = '\u00a7';
}
