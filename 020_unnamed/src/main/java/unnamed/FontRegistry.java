/*
 * Holds ten shared font renderers in static fields, filled by loadFonts on the singleton instance.
 * Eight of them are built from one InputStream obtained through the K.M() chain at different
 * sizes, and two are built from decoded names. Callers such as ToggleButton read the static fields
 * directly, so loadFonts must run first.
 */
package unnamed;

import java.io.InputStream;

import net.minecraft.client.K;
import net.minecraft.vr;

public class FontRegistry {

    /**
     * Static initializers run in textual order, so strings is still null while this instance is
     * created; the constructor does not touch it.
     */
    public static FontRegistry instance = new FontRegistry();

    public static TrueTypeFontRenderer fontA;

    public static TrueTypeFontRenderer fontB;

    public static TrueTypeFontRenderer fontC;

    public static TrueTypeFontRenderer fontD;

    public static TrueTypeFontRenderer fontE;

    public static TrueTypeFontRenderer fontF;

    public static TrueTypeFontRenderer fontG;

    public static TrueTypeFontRenderer fontH;

    public static TrueTypeFontRenderer fontI;

    public static TrueTypeFontRenderer fontJ;

    /**
     * loadFonts does not set this flag; it changes only through outside writes.
     */
    public static boolean loaded;

    public void loadFonts() {
        try {
            // The same stream object is handed to every stream-based renderer below, in order.
            InputStream inputstream = K.M().ab().a(new vr(strings[2])).b();
            fontD = new TrueTypeFontRenderer(inputstream, 16.0F);
            fontA = new TrueTypeFontRenderer(strings[0], 18.0F);
            fontB = new TrueTypeFontRenderer(strings[1], 32.0F);
            fontC = new TrueTypeFontRenderer(inputstream, 15.0F);
            TrueTypeFontRenderer trueTypeFontRenderer = new TrueTypeFontRenderer(inputstream, 18.0F);
            fontE = trueTypeFontRenderer;
            fontH = new TrueTypeFontRenderer(inputstream, 13.0F);
            fontF = new TrueTypeFontRenderer(inputstream, 18.0F);
            fontG = new TrueTypeFontRenderer(inputstream, 28.0F);
            fontI = new TrueTypeFontRenderer(inputstream, 24.0F);
            fontJ = new TrueTypeFontRenderer(inputstream, 30.0F);
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static final String[] strings = decrypt(new String[] { "", "", "" });

    // XOR-decodes the obfuscated string constants
    private static String[] decrypt(String[] encrypted) {
        String[] out = new String[encrypted.length];
        for (int idx = 0; idx < encrypted.length; idx++) {
            char[] currStr = encrypted[idx].toCharArray();
            // Same scheme as elsewhere with its own keys; index 6 gives 6 % 5 = 1 and key 127.
            for (int j = 0; j < currStr.length; j++)
                switch (j % 5) {
                    case 0:
                        currStr[j] ^= 54;
                        break;
                    case 1:
                        currStr[j] ^= 127;
                        break;
                    case 2:
                        currStr[j] ^= 95;
                        break;
                    case 3:
                        currStr[j] ^= 13;
                        break;
                    default:
                        currStr[j] ^= 75;
                        break;
                }
            out[idx] = new String(currStr).intern();
        }
        return out;
    }

}
