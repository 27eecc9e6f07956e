/*
 * Draws and measures text through a font renderer object stored from a static lookup in the
 * constructor, after removing every match of the pattern held in codeChars. Each of the three text
 * methods applies the same replaceAll before delegating, so matched sequences never reach the
 * underlying calls; font height is passed through unchanged.
 */
package renronor;

public class FormatStrippingRenderer extends RenderFlags
{
    private net.minecraft.client.cx fontRenderer;
    private static final String codeChars;
    
    public FormatStrippingRenderer() {
        this.fontRenderer = net.minecraft.client.g.M().F;
    }
    
    @Override
    public int drawString(final String text, final float x, final float y, final int color) {
        String newText = text;
        // codeChars is used as a regular expression, so its characters keep their regex meaning; a
        // null text throws NullPointerException here instead of drawing nothing.
        newText = newText.replaceAll(FormatStrippingRenderer.codeChars, "");
        // Coordinates are cast to int before delegating, so x 10.7 draws at 10, unlike the
        // shadowed variant, which passes floats.
        return this.fontRenderer.a(newText, (int)x, (int)y, color);
    }
    
    @Override
    public int drawStringWithShadow(final String text, final float x, final float y, final int color) {
        String newText = text;
        newText = newText.replaceAll(FormatStrippingRenderer.codeChars, "");
        return this.fontRenderer.b(newText, x, y, color);
    }
    
    @Override
    public int getStringWidth(final String text) {
        String newText = text;
        newText = newText.replaceAll(FormatStrippingRenderer.codeChars, "");
        return this.fontRenderer.b(newText);
    }
    
    @Override
    public int getFontHeight() {
        return this.fontRenderer.c;
    }
    
    // XOR-decodes the string constant
    static {
        // Each char is XORed with 80 combined with a mask that repeats every seven positions, and
        // the interned result becomes the pattern all three text methods strip.
        final char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 1;
                    break;
                case 2:
                    mask = 11;
                    break;
                case 3:
                    mask = 29;
                    break;
                case 4:
                    mask = 96;
                    break;
                case 5:
                    mask = 12;
                    break;
                default:
                    mask = 79;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (80 ^ mask));
            index++;
        }
        codeChars = new String(chars).intern();
    }
}
