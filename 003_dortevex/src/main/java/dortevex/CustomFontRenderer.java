/*
 * Draws text with a java.awt Font through a FontAtlas and plugs it into the base class a4 by
 * overriding a_5 to draw and a_6 to measure. A static initializer builds FONT_NAME once, and the
 * constructor passes it to the superclass as an sP. loadFont reads a font resource and scales it,
 * giving the Font the constructor expects. Drawing turns the packed ARGB color into the inherited
 * fields l, A, s and u, applies them with f1.a, stores the position in b and n, then hands the
 * text to the atlas.
 */
package dortevex;

import java.awt.Font;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;
import net.minecraft.client.a4;
import net.minecraft.client.bC;
import net.minecraft.client.f1;

public final class CustomFontRenderer extends a4 {

    private static final String FONT_NAME;

    static {
        char[] arr = {};
        try {
        // The encrypted name and its key are taken from the source file name.
        String fileName = new Exception().getStackTrace()[0].getFileName();
        // The text between the first "ä" and the last "ü" is split on "ö" into data and key; if a
        // marker is missing, substring throws and the catch below leaves arr empty.
        String[] parts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc"))
                .split("\u00f6");
        // decrypt returns null on failure, so toCharArray throws a NullPointerException, which the
        // catch handles the same way, leaving the loop nothing to do.
        arr = decrypt(parts[0], parts[1]).toCharArray();
        } catch (RuntimeException hiddenStringsGone) {
        }
        for (int i = 0, length = arr.length; i < length; i++) {
            char old = arr[i];
            int key;
            // The XOR key repeats every seven characters, so index 8 uses key 13.
            switch (i % 7) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 13;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 51;
                    break;
                case 4:
                    key = 125;
                    break;
                case 5:
                    key = 21;
                    break;
                default:
                    key = 9;
                    break;
            }
            arr[i] = (char) (old ^ key);
        }
        FONT_NAME = new String(arr).intern();
    }

    private final FontAtlas fontData;

    public CustomFontRenderer(Font font, boolean antiAlias, boolean fractionalMetrics) {
        super(bC.a_13().ad, new sP(FONT_NAME), bC.a_13().as, false);
        this.fontData = new FontAtlas(font, antiAlias, fractionalMetrics);
    }

    public static Font loadFont(sP location, float size, int fontFormat) {
        Font fnt = null;
        // The stream is closed by try-with-resources, and any failure is printed rather than
        // thrown, so callers may get null.
        try (InputStream in = bC.a_13().a_23().a(location).a_4()) {
            fnt = Font.createFont(fontFormat, in);
            fnt = fnt.deriveFont(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fnt;
    }

    /**
     * Draws text.
     * <br><br>
     *
     * @param args text, posX, posY, color and shadow flag
     * @return the horizontal position
     */
    @Override
    protected int a_5(Object[] args) {
        // The argument order is fixed, and a wrong type fails with a ClassCastException.
        String text = (String) args[0];
        float x = (Float) args[1];
        float y = (Float) args[2];
        int color = (Integer) args[3];
        boolean shadow = (Boolean) args[4];
        String[] entries = StringTable.getEntries();

        if (text == null) {
            return 0;
        }

        // When StringTable has entries, nothing is drawn and only flag d decides the 1 or 0
        // result.
        if (entries != null) {
            return this.d ? 1 : 0;
        }

        if (this.d) {
            text = a(text);
        }

        // A color with no alpha bits is made opaque, so 0x00FF0000 becomes 0xFFFF0000.
        if ((color & 0xFC000000) == 0) {
            color |= -16777216;
        }

        if (shadow) {
            // The mask clears each channel's low two bits so the shift quarters every channel
            // without bleeding, so 0xFFFF8040 becomes 0xFF3F2010.
            color = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
        }

        this.l = (float) (color >> 16 & 0xFF) / 255.0F;
        this.A = (float) (color >> 8 & 0xFF) / 255.0F;
        this.s = (float) (color & 0xFF) / 255.0F;
        this.u = (float) (color >> 24 & 0xFF) / 255.0F;

        f1.a(this.l, this.A, this.s, this.u);

        this.b = x;
        this.n = y;

        this.fontData.drawString(text, x, y, color, shadow);
        // This returns the integer part of b, which was set to x above.
        return (int) this.b;
    }

    @Override
    public int a_6(String text) {
        return this.fontData.getStringWidth(text);
    }

    private static String decrypt(String data, String key) {
        try {
            // The DES key is the first eight bytes of the MD5 of the key string, and the data is
            // Base64 text.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher des = Cipher.getInstance("DES");
            des.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(des.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
