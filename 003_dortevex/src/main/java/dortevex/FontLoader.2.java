package dortevex;

import java.awt.Font;

import net.minecraft.sP;

public final class FontLoader {
    /**
     * Returns null on any failure, including an unsupported fontFormat, so callers must
     * null-check.
     */
    public static Font load(sP location, float size, int fontFormat) {
        try {
            Font font = Font.createFont(fontFormat, net.minecraft.client.bC.a_13().a_23().a(location).a_4());
            // createFont yields a 1pt font; deriveFont returns a new Font at the requested point
            // size.
            font = font.deriveFont(size);

            return font;
        } catch (Exception ignored) {
            return null;
        }
    }
}
