package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/** The client's text sizes: FONT_M measures the width of a toast's text. */
public final class Fonts2 {
    public static final Metrics FONT_M = new Metrics(new Font(Font.SANS_SERIF, Font.PLAIN, 18));

    private Fonts2() {
    }

    /** Widths of text in one font. */
    public static final class Metrics {
        private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
        private final Font font;

        Metrics(Font font) {
            this.font = font;
        }

        public int a(String text) {
            return text == null || text.isEmpty() ? 0 : (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth() / 2);
        }
    }
}
