package renronor;

/** Where a character stands in a font's texture (x, y) and its size there, in texture pixels. */
public class CharInfo {
    public int width;
    public int height;
    public int storedX;
    public int storedY;
}
