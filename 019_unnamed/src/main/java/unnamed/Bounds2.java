package unnamed;

/** A glyph's place on its font's glyph page: minX its width, maxX its height, minY and maxY its corner. */
public class Bounds2 {
    public int minX, minY, maxX, maxY;

    public Bounds2(GlyphPageFont font) {
    }
}
