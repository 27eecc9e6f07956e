/*
 * Loads TrueType fonts at fixed point sizes and wraps each in a CustomFontRenderer kept in a
 * public static field for other code to read. The font locations come from decodedStrings, which
 * the static initializer builds once at class load. It fills an int table, splits key material out
 * of the class's source file name, and decodes two packed strings, one by Blowfish and one by
 * Base64 plus a repeating XOR. It then cuts them into up to twelve length-prefixed, XOR-masked
 * entries. loadFonts must run after class initialization and before any font field is read; until
 * then every field is null.
 */
package dortevex;

import java.awt.Font;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;

public class FontLoader {
    public static CustomFontRenderer fontRegular8;
    public static CustomFontRenderer fontRegular10;
    public static CustomFontRenderer fontRegular12;
    public static CustomFontRenderer fontRegular14;
    public static CustomFontRenderer fontRegular16;
    public static CustomFontRenderer fontRegular18;
    public static CustomFontRenderer fontRegular20;
    public static CustomFontRenderer fontRegular22;
    public static CustomFontRenderer fontRegular24;
    public static CustomFontRenderer fontRegular26;
    public static CustomFontRenderer fontRegular28;
    public static CustomFontRenderer fontPrimary21;
    public static CustomFontRenderer fontPrimary20;
    public static CustomFontRenderer fontSecondary20;
    public static CustomFontRenderer fontTertiary20;
    public static CustomFontRenderer fontQuaternary18;
    public static CustomFontRenderer fontAlt18;
    public static CustomFontRenderer fontAlt20;
    public static CustomFontRenderer fontAlt22;
    public static CustomFontRenderer fontAlt24;
    public static CustomFontRenderer fontAlt26;
    public static CustomFontRenderer fontAlt28;
    public static CustomFontRenderer fontSmall14;
    public static CustomFontRenderer fontHeading19;
    public static CustomFontRenderer fontLabel18;
    public static CustomFontRenderer fontSymbol17;
    public static CustomFontRenderer fontIcon20;
    public static CustomFontRenderer fontIcon32;
    public static CustomFontRenderer fontIcon27;
    public static CustomFontRenderer fontExtra;
    /**
     * Decoded location strings indexed by the loaders; twelve slots, with any slot left null if
     * the static initializer stops early.
     */
    private static final String[] decodedStrings;
    /**
     * Two packed strings built by initStrings: index 0 from Blowfish, index 1 from Base64 and XOR.
     */
    private static String[] strings;
    private static String[] keyParts;
    /**
     * Int table read throughout decoding in place of literals; for example ints[1] is 0, ints[2]
     * is 1 and ints[8] is 2.
     */
    private static int[] ints;
    
    /**
     * Builds every sized renderer in one pass. Fields that share a decodedStrings index use the
     * same face at different sizes, such as index 11 for 8 to 28 points. An exception from a
     * renderer constructor stops the method, so later fields keep their old values.
     */
    public static void loadFonts() throws Exception {
        FontLoader.fontPrimary21    = new CustomFontRenderer(loadFont(new sP(decodedStrings[7]), 21.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontPrimary20    = new CustomFontRenderer(loadFont(new sP(decodedStrings[8]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontSecondary20  = new CustomFontRenderer(loadFont(new sP(decodedStrings[5]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontTertiary20   = new CustomFontRenderer(loadFont(new sP(decodedStrings[10]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontQuaternary18 = new CustomFontRenderer(loadFont(new sP(decodedStrings[9]), 18.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular8      = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 8.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular10     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 10.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular12     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 12.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular14     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 14.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular16     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 16.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular18     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 18.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular20     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular22     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 22.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular24     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 24.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular26     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 26.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontRegular28     = new CustomFontRenderer(loadFont(new sP(decodedStrings[11]), 28.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt18         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 18.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt20         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt22         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 22.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt24         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 24.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt26         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 26.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontAlt28         = new CustomFontRenderer(loadFont(new sP(decodedStrings[2]), 28.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontSmall14       = new CustomFontRenderer(loadFont(new sP(decodedStrings[1]), 14.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontHeading19     = new CustomFontRenderer(loadFont(new sP(decodedStrings[6]), 19.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontLabel18       = new CustomFontRenderer(loadFont(new sP(decodedStrings[4]), 18.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontSymbol17      = new CustomFontRenderer(loadFont(new sP(decodedStrings[0]), 17.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontIcon20        = new CustomFontRenderer(loadFont(new sP(decodedStrings[0]), 20.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontIcon32        = new CustomFontRenderer(loadFont(new sP(decodedStrings[0]), 32.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontIcon27        = new CustomFontRenderer(loadFont(new sP(decodedStrings[0]), 54.0f, Font.TRUETYPE_FONT), true, true);
        FontLoader.fontIcon27        = new CustomFontRenderer(loadFont(new sP(decodedStrings[0]), 27.0f, Font.TRUETYPE_FONT), true, true);
    }
    
    /**
     * Builds a renderer from the face at decodedStrings[3] at the requested size, creating a new
     * one on every call rather than caching it.
     */
    public static CustomFontRenderer loadFont(final int size) throws Exception {
        return new CustomFontRenderer(loadFont(new sP(FontLoader.decodedStrings[3]), (float)size, Font.TRUETYPE_FONT), true, true);
    }
    
    /**
     * Reads the font bytes from the stream that the client call chain returns for location,
     * creates a font of fontFormat and derives the requested point size. Try-with-resources closes
     * the stream. Any failure prints the stack trace and yields null.
     */
    public static Font loadFont(final sP location, final float size, final int fontFormat) {
        Font font = null;
        try (InputStream in = net.minecraft.client.bC.a_13().a_23().a(location).a_4()) {
            Font font2 = Font.createFont(fontFormat, in);
            // deriveFont returns a new Font, since createFont alone gives a 1-point font; without
            // this step text would render tiny.
            font2 = font2.deriveFont(size);
            font = font2;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return font;
    }
    
    static {
        // The int table must exist first, because every later step indexes it.
        initIntConstants();
        // Twelve slots, from ints[12].
        final String[] source = new String[FontLoader.ints[12]];
        try {
        // Key parts must be read before initStrings, which consumes them and then clears them.
        initKeyParts();
        initStrings();
        int length = FontLoader.ints[1];
        // Decoding starts on strings[0] with a first entry length of 18, position -1 and key 53.
        // The first entry has no length char, so the pre-increment below moves position to 0.
        String encoded = FontLoader.strings[FontLoader.ints[1]];
        int encodedLength = encoded.length();
        int chunkLength = FontLoader.ints[13];
        int position = FontLoader.ints[14];
        int key = FontLoader.ints[15];
        boolean lastPart = false;
        // Each entry is a length char followed by that many XOR-encoded chars;
        // the first source string is read with one key, the second with another.
        while (true) {
            // Steps past the length char; for example, after the 18-char first entry position is
            // 18, the next length is read there, and the text starts at 19.
            ++position;
            final char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            for (int i = FontLoader.ints[1]; i < chars.length; ++i) {
                final int mask;
                // The mask is chosen by index modulo 7: positions 0 to 5 use the listed entries,
                // and position 6 falls to the default of 84.
                switch (i % FontLoader.ints[0]) {
                    default: {
                        mask = FontLoader.ints[23];
                        break;
                    }
                    case 0: {
                        mask = FontLoader.ints[18];
                        break;
                    }
                    case 1: {
                        mask = FontLoader.ints[19];
                        break;
                    }
                    case 2: {
                        mask = FontLoader.ints[20];
                        break;
                    }
                    case 3: {
                        mask = FontLoader.ints[21];
                        break;
                    }
                    case 4: {
                        mask = FontLoader.ints[6];
                        break;
                    }
                    case 5: {
                        mask = FontLoader.ints[22];
                        break;
                    }
                }
                // Each char is XORed with key ^ mask; for the first part at i = 0 that is 53 ^ 61
                // = 8.
                chars[i] = (char)(chars[i] ^ (key ^ mask));
            }
            // intern() makes an entry share one instance with any equal string literal.
            source[length++] = new String(chars).intern();
            position += chunkLength;
            // More data remains, so the char at position gives the next entry's length.
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            // Switches to the second packed string with first length 21 and key 103; lastPart
            // makes the next time the data runs out end the loop.
            encoded = FontLoader.strings[FontLoader.ints[2]];
            encodedLength = encoded.length();
            chunkLength = FontLoader.ints[16];
            position = FontLoader.ints[14];
            key = FontLoader.ints[17];
            lastPart = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Assigned even when decoding threw a RuntimeException, such as a file name without the
        // closing marker or a null packed string; unfilled slots stay null.
        decodedStrings = source;
    }
    
    private static void initStrings() {
        // Two slots, from ints[8].
        FontLoader.strings = new String[FontLoader.ints[8]];
        // keyParts 0 and 1 are the Blowfish ciphertext and passphrase; keyParts 2 and 3 are the
        // Base64 text and XOR key.
        FontLoader.strings[FontLoader.ints[1]] = decodeBlowfish(FontLoader.keyParts[FontLoader.ints[1]], FontLoader.keyParts[FontLoader.ints[2]]);
        FontLoader.strings[FontLoader.ints[2]] = decodeBase64Xor(FontLoader.keyParts[FontLoader.ints[8]], FontLoader.keyParts[FontLoader.ints[11]]);
        FontLoader.keyParts = null;
    }
    
    // The encoded data and its keys are carried in the source file name of this class.
    private static void initKeyParts() {
        // Frame 0 is this method, so its file name is the source file recorded for this class.
        final String fileName = new Exception().getStackTrace()[FontLoader.ints[1]].getFileName();
        FontLoader.keyParts = fileName.substring(fileName.indexOf("\u00e4") + FontLoader.ints[2], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    /**
     * Base64-decodes s as UTF-8 text, then XORs each char with s2 repeated cyclically; with a
     * 3-char key, char 4 uses key char 1, since 4 % 3 is 1.
     */
    private static String decodeBase64Xor(final String s, final String s2) {
        final String s3 = s;
        final String s4 = new String(Base64.getDecoder().decode(s3.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int length = FontLoader.ints[1];
        final char[] charArray2 = s4.toCharArray();
        for (int length2 = charArray2.length, i = FontLoader.ints[1]; i < length2; ++i) {
            final char c = charArray2[i];
            sb.append((char)(c ^ charArray[length % charArray.length]));
            ++length;
        }
        return sb.toString();
    }
    
    /**
     * Derives a 16-byte Blowfish key from the MD5 digest of s2 and decrypts the Base64-decoded s.
     * Returns UTF-8 text, or null after printing the stack trace.
     */
    private static String decodeBlowfish(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            // ints[8] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(FontLoader.ints[8], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Fills the 24-entry table. Indices 13 to 17 hold the decoder's starting lengths, position and
     * keys, and indices 18 to 23 plus 6 hold its per-position masks.
     */
    private static void initIntConstants() {
        (FontLoader.ints = new int[24])[0] = 7;
        FontLoader.ints[1] = 0;
        FontLoader.ints[2] = 1;
        FontLoader.ints[3] = 8;
        FontLoader.ints[4] = 5;
        FontLoader.ints[5] = 10;
        FontLoader.ints[6] = 9;
        FontLoader.ints[7] = 11;
        FontLoader.ints[8] = 2;
        FontLoader.ints[9] = 6;
        FontLoader.ints[10] = 4;
        FontLoader.ints[11] = 3;
        FontLoader.ints[12] = 12;
        FontLoader.ints[13] = 18;
        FontLoader.ints[14] = -1;
        FontLoader.ints[15] = 53;
        FontLoader.ints[16] = 21;
        FontLoader.ints[17] = 103;
        FontLoader.ints[18] = 61;
        FontLoader.ints[19] = 44;
        FontLoader.ints[20] = 50;
        FontLoader.ints[21] = 82;
        FontLoader.ints[22] = 65;
        FontLoader.ints[23] = 84;
    }

    /**
     * Same read as loadFont, but returns null on failure without printing the stack trace.
     */
    public static Font load(sP location, float size, int fontFormat) {
        try (InputStream in = net.minecraft.client.bC.a_13().a_23().a(location).a_4()) {
            Font font = Font.createFont(fontFormat, in);
            font = font.deriveFont(size);

            return font;
        } catch (Exception ignored) {
            return null;
        }
    }
}
