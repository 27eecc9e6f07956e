/*
 * Screen that draws a background, a title and a subtitle that changes over time, taking its text
 * from a strings table built in the static initializer. The initializer reads ciphertexts and keys
 * from the source file name and decrypts one block with DES and one with Blowfish. It then splits
 * the result into parts and XOR-unmasks each part. Once StateHolder holds a state, clicks are
 * ignored and the subtitle stays fixed; rendering sets that state when t_.j() returns true.
 */
package dortevex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.t_;
import net.minecraft.client.bC;
import net.minecraft.client.dr;
import net.minecraft.client.ds;

public class SplashScreen extends ds {
    private static final String[] strings;
    public static String title;
    private static String[] encoded;
    private static String[] parts;
    private static int[] constants;

    static {
        // Must run first, because readParts, initConstants and the loop all index into constants.
        initConstantsTable();
        final String[] array = new String[SplashScreen.constants[8]];
        try {
        readParts();
        initConstants();
        // Splits the two decrypted blocks into length-prefixed parts and unmasks each one
        // n is the next free slot in array. The array has constants[8] slots, so more parts than
        // that throws ArrayIndexOutOfBoundsException.
        int n = SplashScreen.constants[5];
        // The first part's length is taken from constants[8]; each later part's length is the
        // character that precedes that part in the block.
        String s = SplashScreen.encoded[SplashScreen.constants[5]];
        int length = s.length();
        int c = SplashScreen.constants[8];
        int n2 = SplashScreen.constants[9];
        int n3 = SplashScreen.constants[10];
        boolean lastBlock = false;
        while (true) {
            // After the increment, the part spans c characters starting at n2. The later n2 += c
            // lands on the next length character, which the next increment then skips.
            final char[] array2 = s.substring(++n2, n2 + c).toCharArray();
            for (int j = SplashScreen.constants[5]; j < array2.length; ++j) {
                // Each character is XORed with the block key n3 combined with one of constants[13]
                // rotating values from constants[14] onward, chosen by j modulo constants[13].
                array2[j] = (char) (array2[j] ^ (n3 ^ SplashScreen.constants[14 + j % SplashScreen.constants[13]]));
            }
            array[n++] = new String(array2).intern();
            if ((n2 += c) < length) {
                c = s.charAt(n2);
                continue;
            }
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            // The second block restarts with its own first length and key. lastBlock ends the loop
            // when this block runs out.
            length = (s = SplashScreen.encoded[SplashScreen.constants[0]]).length();
            c = SplashScreen.constants[11];
            n2 = SplashScreen.constants[9];
            n3 = SplashScreen.constants[12];
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        strings = array;
        title = SplashScreen.strings[SplashScreen.constants[21]];
    }
    
    @Override
    protected void a(final dr dr) throws IOException {
        if (StateHolder.getState() != null) {
            return;
        }
        // An element whose i equals constants[0], the id given to the one added in d_3, triggers
        // bC.a_13().e() before the superclass handles it.
        if (dr.i == SplashScreen.constants[0]) {
            bC.a_13().e();
        }
        super.a(dr);
    }
    
    @Override
    public void d_3() {
        super.d_3();
        // Placed at f / constants[1] horizontally and constants[2] below p / constants[1]. Its
        // label is strings[constants[1]].
        this.h.add(new dr(SplashScreen.constants[0], f / SplashScreen.constants[1], p / SplashScreen.constants[1] + SplashScreen.constants[2], SplashScreen.strings[SplashScreen.constants[1]]));
    }
    
    @Override
    public void a(final int n, final int n2, final float n3) {
        final String[] state = StateHolder.getState();
        RenderUtils.drawTexture(RenderUtils.background, 0.0, 0.0, f, p);
        b(this.k, SplashScreen.title, f / SplashScreen.constants[1], SplashScreen.constants[3], SplashScreen.constants[4]);
        // The subtitle cycles every 300 ms
        String s;
        // Example: a_18() of 1000 gives 1000 / 300 = 3, and 3 % 4 = 3, so the second case is
        // selected. With no state, phases 1 and 3 show strings[constants[0]] and phase 0 shows
        // strings[constants[5]]; every phase shows strings[constants[6]].
        switch ((int)(bC.a_18() / 300L % 4L)) {
            case 2: {
                s = SplashScreen.strings[SplashScreen.constants[6]];
                break;
            }
            case 1:
            case 3: {
                s = (state == null) ? SplashScreen.strings[SplashScreen.constants[0]] : SplashScreen.strings[SplashScreen.constants[6]];
                break;
            }
            default: {
                s = (state == null) ? SplashScreen.strings[SplashScreen.constants[5]] : SplashScreen.strings[SplashScreen.constants[6]];
                break;
            }
        }
        b(this.k, s, f / SplashScreen.constants[1], SplashScreen.constants[7], SplashScreen.constants[4]);
        e();
        super.a(n, n2, n3);
        // Setting the state after drawing makes later frames show the fixed subtitle and makes
        // a(dr) ignore clicks.
        if (t_.j()) {
            StateHolder.setState(new String[SplashScreen.constants[8]]);
        }
    }
    
    private static void initConstants() {
        SplashScreen.encoded = new String[SplashScreen.constants[1]];
        SplashScreen.encoded[SplashScreen.constants[5]] = decryptDes(SplashScreen.parts[SplashScreen.constants[5]], SplashScreen.parts[SplashScreen.constants[0]]);
        SplashScreen.encoded[SplashScreen.constants[0]] = decryptBlowfish(SplashScreen.parts[SplashScreen.constants[1]], SplashScreen.parts[SplashScreen.constants[21]]);
        // Cleared after use, so a second call would fail on the null parts.
        SplashScreen.parts = null;
    }
    
    // The encrypted data and keys are carried in the source file name
    private static void readParts() {
        // The stack frame at index constants[5] supplies the name; the text between the first "ä"
        // and the last "ü" is split on "ö".
        final String fileName = new Exception().getStackTrace()[SplashScreen.constants[5]].getFileName();
        SplashScreen.parts = fileName.substring(fileName.indexOf("ä") + SplashScreen.constants[0], fileName.lastIndexOf("ü")).split("ö");
    }
    
    private static String decryptBlowfish(final String s, final String s2) {
        try {
            // The key is the full MD5 digest of s2 in UTF-8, and s is Base64-decoded before the
            // cipher runs. Any failure prints a stack trace and returns null.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(SplashScreen.constants[1], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String s, final String s2) {
        try {
            // Unlike the Blowfish path, the MD5 digest is cut or padded to constants[22] bytes by
            // Arrays.copyOf before it becomes the key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), SplashScreen.constants[22]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(SplashScreen.constants[1], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static void initConstantsTable() {
        (SplashScreen.constants = new int[23])[0] = " ".length();
        SplashScreen.constants[1] = " ".length() << " ".length();
        SplashScreen.constants[2] = ((0xBE ^ 0xA5) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2C)) << "   ".length();
        SplashScreen.constants[3] = (50 + 2 - -70 + 45 ^ (0x42 ^ 0x1D) << " ".length()) << (" ".length() << " ".length());
        SplashScreen.constants[4] = 1614833 + 1036201 - 2394630 + 4556637 + (1452607 + 1963175 - 2026132 + 828825) - -(1010683 + 504646 - 891287 + 572123) + (1378431 + 842576 - 1642959 + 3696719 << " ".length());
        SplashScreen.constants[5] = ((0xEE ^ 0xC1) << " ".length() ^ (0x2E ^ 0x57)) & (0x5D ^ 2 ^ (0x89 ^ 0x86) << "   ".length() ^ -" ".length());
        SplashScreen.constants[6] = " ".length() << (" ".length() << " ".length());
        SplashScreen.constants[7] = ("   ".length() << (" ".length() << " ".length()) ^ (0xB2 ^ 0x89)) << " ".length();
        SplashScreen.constants[8] = 0x8D ^ 0x88;
        SplashScreen.constants[9] = -" ".length();
        SplashScreen.constants[10] = (0x62 ^ 0x7D) << " ".length() ^ (0x1C ^ 0xF);
        SplashScreen.constants[11] = 0x35 ^ 0x14;
        SplashScreen.constants[12] = 0x4A ^ 5 ^ "   ".length() << " ".length();
        SplashScreen.constants[13] = 0xB ^ 0x58 ^ (0x46 ^ 0x53) << (" ".length() << " ".length());
        SplashScreen.constants[14] = 0xBE ^ 0x9B ^ (0x76 ^ 0x7B) << (" ".length() << " ".length());
        SplashScreen.constants[15] = (74 + 75 - 93 + 85 ^ (0x45 ^ 6) << " ".length()) << "   ".length();
        SplashScreen.constants[16] = ((0 ^ 0x49) << " ".length() ^ 0 + 83 - 72 + 162) << " ".length();
        SplashScreen.constants[17] = (0xA6 ^ 0x93) << " ".length() ^ " ".length();
        SplashScreen.constants[18] = 55 + 34 - 25 + 79 ^ (0x89 ^ 0xAE) << (" ".length() << " ".length());
        SplashScreen.constants[19] = 0x35 ^ 0x74;
        SplashScreen.constants[20] = 0x6B ^ 0x24 ^ (0x4F ^ 0x48) << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constants[21] = "   ".length();
        SplashScreen.constants[22] = " ".length() << "   ".length();
    }
}
