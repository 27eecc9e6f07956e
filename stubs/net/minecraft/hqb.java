// Stand-in for the game's chat text class hqb (obfuscated name): d() its text with formatting codes, a() its style.
package net.minecraft;

public class hqb {
    private final String text;

    public hqb(String text) {
        this.text = text;
    }

    private final Style style = new Style();

    public String d() {
        return text;
    }

    public Style a() {
        return style;
    }

    /** The text's style: i() the text shown when the mouse is over it, if any. */
    public static class Style {
        public hqb hover;

        public hqb i() {
            return hover;
        }
    }
}
