// Stand-in for the game's font renderer u (obfuscated name) of the 1.8 client 019_unnamed runs in: a fixed-width
// font of 6 units a character and t (9) high; drawing does nothing without a window.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class u {
    public int t = 9;

    public int b(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int a(String text, float x, float y, int color) {
        return (int) x + b(text);
    }

    public int a(String text, int x, int y, int color) {
        return x + b(text);
    }

    public String a(String text, int width) {
        return a(text, width, false);
    }

    public String a(String text, int width, boolean fromEnd) {
        int count = Math.min(text.length(), Math.max(0, width / 6));
        return fromEnd ? text.substring(text.length() - count) : text.substring(0, count);
    }

    public List<String> d(String text, int width) {
        List<String> lines = new ArrayList<>();
        int perLine = Math.max(1, width / 6);
        for (String line : text.split("\n", -1)) {
            for (int start = 0; start < line.length() || start == 0; start += perLine) {
                lines.add(line.substring(start, Math.min(line.length(), start + perLine)));
                if (line.isEmpty()) {
                    break;
                }
            }
        }
        return lines;
    }
}
