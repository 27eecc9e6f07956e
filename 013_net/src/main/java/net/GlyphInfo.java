// GlyphInfo: the mod's own place and size of one character in a font's texture atlas.
package net;

public class GlyphInfo {
    final BitmapFont font;
    public int x;
    public int y;
    public int width;
    public int height;

    GlyphInfo(BitmapFont font) {
        this.font = font;
    }
}
