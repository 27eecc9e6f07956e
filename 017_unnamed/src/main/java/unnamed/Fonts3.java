/*
 * Builds the shared text renderers used elsewhere. Seven style slots are copied from Fonts2. Two
 * groups of UnicodeFontRenderer are made at fixed point sizes: 12 to 32 from one family name, and
 * 20 to 32 in steps of two from another. The family names and a resource path come from a string
 * table that is decoded once when the class loads. loadFonts must run before any public field is
 * read, because until then they hold null.
 */
package unnamed;

import java.awt.Font;
import java.io.InputStream;

public final class Fonts3
{
  /**
   * Decoded strings: index 1 is the resource path read by loadFonts, and indexes 0 and 2 are the
   * family names passed to Font.
   */
  private static final String[] text;
  public static UnicodeFontRenderer2 titleStyle;
  public static UnicodeFontRenderer2 bodyStyle;
  public static UnicodeFontRenderer2 buttonStyle;
  public static UnicodeFontRenderer2 labelStyle;
  public static UnicodeFontRenderer2 hintStyle;
  public static UnicodeFontRenderer2 errorStyle;
  public static UnicodeFontRenderer2 captionStyle;
  public static UnicodeFontRenderer font12;
  public static UnicodeFontRenderer font17;
  public static UnicodeFontRenderer font18;
  public static UnicodeFontRenderer font19;
  public static UnicodeFontRenderer font20;
  public static UnicodeFontRenderer font21;
  public static UnicodeFontRenderer font32;
  public static UnicodeFontRenderer altFont20;
  public static UnicodeFontRenderer altFont22;
  public static UnicodeFontRenderer altFont24;
  public static UnicodeFontRenderer altFont26;
  public static UnicodeFontRenderer altFont28;
  public static UnicodeFontRenderer altFont30;
  public static UnicodeFontRenderer altFont32;
  
  // Decodes the packed string table: each chunk is prefixed by its length.
  static
  {
    String[] decoded = new String[3];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // Length of the first chunk; each later length is read from the char just after the previous
    // chunk.
    char chunkLength = '\r';
    int pos = -1;
    java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
    while (packedLength > 0)
    {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;
      do
      {
        int key;
        // Each char is XORed with 55 combined with one of seven keys, chosen by its position
        // modulo 7, so the key pattern repeats every seven chars.
        switch (j % 7)
        {
        case 0:
          key = 31;
          break;
        case 1:
          key = 27;
          break;
        case 2:
          key = 76;
          break;
        case 3:
          key = 102;
          break;
        case 4:
          key = 123;
          break;
        case 5:
          key = 13;
          break;
        default:
          key = 21;
          break;
        }
        chars[j] = (char)(chars[j] ^ (55 ^ key));
        j++;
      } while (j < chars.length);
      // Interning lets equal decoded strings share one instance.
      decoded[count++] = new String(chars).intern();
      // pos now points at the next chunk's length char; once it reaches the end of the packed
      // text, decoding stops.
      if ((pos += chunkLength) < packedLength)
      {
        chunkLength = packed.charAt(pos);
        continue;
      }
      break;
    }
    text = decoded;
  }
  
  public static void loadFonts()
  {
    // try-with-resources closes the stream whether or not the font loads.
    try (InputStream stream = Fonts3.class.getResourceAsStream(text[1]))
    {
      // Format 0 is Font.TRUETYPE_FONT. Any exception in this block is swallowed, and loading
      // carries on with the assignments below.
      Font font = Font.createFont(0, stream);
      font12 = new UnicodeFontRenderer(font, true);
      font17 = new UnicodeFontRenderer(font, true);
      font18 = new UnicodeFontRenderer(font, true);
      font19 = new UnicodeFontRenderer(font, true);
      font20 = new UnicodeFontRenderer(font, true);
      font21 = new UnicodeFontRenderer(font, true);
      font32 = new UnicodeFontRenderer(font, true);
    }
    catch (Exception localException1) {}
    titleStyle = Fonts2.FONT_L;
    bodyStyle = Fonts2.FONT_E;
    buttonStyle = Fonts2.FONT_J;
    labelStyle = Fonts2.FONT_K;
    errorStyle = Fonts2.FONT_M;
    hintStyle = Fonts2.FONT_A;
    captionStyle = Fonts2.FONT_I;
    // Style 0 is Font.PLAIN and the third argument is the point size, so font12 renders 12-point
    // text.
    font12 = new UnicodeFontRenderer(new Font(text[0], 0, 12), true);
    font17 = new UnicodeFontRenderer(new Font(text[0], 0, 17), true);
    font18 = new UnicodeFontRenderer(new Font(text[0], 0, 18), true);
    font19 = new UnicodeFontRenderer(new Font(text[0], 0, 19), true);
    font20 = new UnicodeFontRenderer(new Font(text[0], 0, 20), true);
    font21 = new UnicodeFontRenderer(new Font(text[0], 0, 21), true);
    font32 = new UnicodeFontRenderer(new Font(text[0], 0, 32), true);
    // The alt renderers use the family at text[2], from 20 up to 32 points in steps of two.
    altFont20 = new UnicodeFontRenderer(new Font(text[2], 0, 20), true);
    altFont22 = new UnicodeFontRenderer(new Font(text[2], 0, 22), true);
    altFont24 = new UnicodeFontRenderer(new Font(text[2], 0, 24), true);
    altFont26 = new UnicodeFontRenderer(new Font(text[2], 0, 26), true);
    altFont28 = new UnicodeFontRenderer(new Font(text[2], 0, 28), true);
    altFont30 = new UnicodeFontRenderer(new Font(text[2], 0, 30), true);
    altFont32 = new UnicodeFontRenderer(new Font(text[2], 0, 32), true);
  }
}
