// Stand-in for the game's font renderer (obfuscated name aw): a fixed 6-pixel advance and 9-pixel line, and no drawing. (an az: 020 draws with it as its font)
package net.minecraft.client;

public class aw extends az {
    public int a = 9;
    /** The line height, as the text fields read it. */
    public int c = 9;

    /** The text broken into lines no wider than the width. */
    public java.util.List<Object> c(String text, int width) {
        java.util.List<Object> lines = new java.util.ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && b(line + " " + word) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        return lines;
    }

    /** The longest start of the text no wider than the width. */
    public String a(String text, int width) {
        return text.substring(0, Math.min(text.length(), Math.max(0, width / 6)));
    }

    /** Draws text; returns where it ends. */
    public int a(String text, int x, int y, int color) { return x + b(text); }

    /** Draws text centred on x; returns where it ends. */
    public int c(String text, float x, float y, int color) { return (int) x + b(text) / 2; }

    /** The width of the text. */
    public int b(String text) { return text == null ? 0 : text.length() * 6; }

    public String a(String text, int width, boolean reverse) {
        return reverse ? text.substring(Math.max(0, text.length() - width / 6)) : a(text, width);
    }

    /** Draws text, with or without a shadow; returns where it ends. */
    public int a(String text, float x, float y, int color, boolean shadow) { return (int) x + b(text); }

    /** Draws text with a shadow; returns where it ends. */
    public int a(String text, float x, float y, int color) { return (int) x + b(text); }
}
