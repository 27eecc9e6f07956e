package dortevex;

/**
 * Where one character sits in a FontAtlas image, and its size there.
 */
public class Glyph {
    final FontAtlas atlas;
    public int x, y, width, height;

    Glyph(FontAtlas atlas) {
        this.atlas = atlas;
    }
}
