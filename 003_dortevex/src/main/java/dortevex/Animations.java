/*
 * Builds a settings module whose setting names are stored encrypted inside the class's recorded
 * source file name, plus a static easing helper. The static initializer runs initConstants, then
 * initEncoded to cut the file name into pieces, then initDecoded to decrypt them into decoded. It
 * then splits one decoded blob into masked chunks, which become the names of the shared mode and
 * speed settings. Each constructor call reads three more decoded entries as names for its own
 * numeric settings.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@ModuleInfo("Animations")
public final class Animations extends Module
{
    /**
     * Per-instance settings whose names come from decoded, so they depend on initDecoded having
     * filled those slots.
     */
    public final MouseTrigger firstValue;
    public final MouseTrigger secondValue;
    public final MouseTrigger thirdValue;
    /**
     * Static, so every instance shares them and addSettings registers the same objects each time.
     */
    public static final EnumSetting mode;
    public static final MouseTrigger speed;
    /**
     * Decrypted strings addressed through constants indices; slot constants[4] holds the packed
     * blob that the static initializer splits.
     */
    private static String[] decoded;
    /**
     * Raw pieces cut from the file name; set to null once initDecoded has used them.
     */
    private static String[] encoded;
    /**
     * Index, size and key table read by every other static member, so initConstants must run
     * before anything else.
     */
    private static int[] constants;
    
    static {
        initConstants();
        // Sized from constants[2], which is 2, matching the two names used for mode and speed.
        final String[] names = new String[Animations.constants[2]];
        try {
        // initEncoded must come first because initDecoded reads encoded and then clears it.
        initEncoded();
        initDecoded();
        // Splits the packed blob into length-prefixed chunks and unmasks each one
        int count = Animations.constants[0];
        final String packed = Animations.decoded[Animations.constants[4]];
        final int length = packed.length();
        // The first chunk has a fixed length and no prefix; offset starts at -1 so the increment
        // below lands on the blob's first char.
        int chunkLength = Animations.constants[5];
        int offset = Animations.constants[6];
        while (true) {
            final int mask = Animations.constants[7];
            // For every later chunk this skips the char that held that chunk's length.
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int i = Animations.constants[0]; i < chars.length; ++i) {
                int key;
                // Seven keys cycle by position; for example i = 8 gives 8 % 7 = 1, key 114, so the
                // char is XORed with 45 ^ 114 = 95.
                switch (i % Animations.constants[8]) {
                    case 0:
                        key = Animations.constants[9];
                        break;
                    case 1:
                        key = Animations.constants[10];
                        break;
                    case 2:
                        key = Animations.constants[11];
                        break;
                    case 3:
                        key = Animations.constants[12];
                        break;
                    case 4:
                        key = Animations.constants[13];
                        break;
                    case 5:
                        key = Animations.constants[14];
                        break;
                    default:
                        key = Animations.constants[15];
                        break;
                }
                chars[i] = (char)(chars[i] ^ (mask ^ key));
            }
            names[count++] = new String(chars).intern();
            // A chunk ending at or past the blob's end stops the loop; otherwise the char at
            // offset gives the next chunk's length.
            if ((offset += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        } catch (RuntimeException hiddenStringsGone) {
            // Any RuntimeException above replaces decoded with a fresh array of constants[5]
            // slots, and names keeps only the entries filled before the failure.
            decoded = new String[Animations.constants[5]];
        }
        mode = new EnumSetting(names[Animations.constants[0]], TickCounter.ARITUM);
        speed = new MouseTrigger(names[Animations.constants[1]], 6.0, 2.0, 12.0, 0.5);
    }
    
    public Animations() {
        this.firstValue = new MouseTrigger(Animations.decoded[Animations.constants[0]], 0.0, -1.0, 1.0, 0.05);
        this.secondValue = new MouseTrigger(Animations.decoded[Animations.constants[1]], 0.15, -1.0, 1.0, 0.05);
        this.thirdValue = new MouseTrigger(Animations.decoded[Animations.constants[2]], 0.0, -1.0, 1.0, 0.05);
        this.addSettings(new Setting[] { Animations.mode, Animations.speed, this.firstValue, this.secondValue, this.thirdValue });
        // constants[1] is 1, so both flags are set to true.
        this.setPersistent(Animations.constants[1] != 0);
        this.setVisible(Animations.constants[1] != 0);
    }
    
    private static void initDecoded() {
        Animations.decoded = new String[Animations.constants[5]];
        // Each slot uses its own decoder and its own pair of encoded pieces as data and key.
        Animations.decoded[Animations.constants[0]] = decryptXor(Animations.encoded[Animations.constants[0]], Animations.encoded[Animations.constants[1]]);
        Animations.decoded[Animations.constants[1]] = decryptBlowfish(Animations.encoded[Animations.constants[2]], Animations.encoded[Animations.constants[4]]);
        Animations.decoded[Animations.constants[2]] = decryptDes(Animations.encoded[Animations.constants[5]], Animations.encoded[Animations.constants[3]]);
        Animations.decoded[Animations.constants[4]] = decryptBlowfish(Animations.encoded[Animations.constants[16]], Animations.encoded[Animations.constants[8]]);
        Animations.encoded = null;
    }
    
    private static void initEncoded() {
        // The stack frame at constants[0] of a fresh Exception supplies the class's recorded
        // source file name, which carries the encrypted pieces.
        final String fileName = new Exception().getStackTrace()[Animations.constants[0]].getFileName();
        // Keeps the text after the first ä and before the last ü, then splits it on ö into pieces.
        Animations.encoded = fileName.substring(fileName.indexOf("\u00e4") + Animations.constants[1], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    private static String decryptBlowfish(final String data, final String key) {
        try {
            // The key is the 16-byte MD5 digest of the key string's UTF-8 bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(Animations.constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure prints the stack trace and yields null, which initDecoded stores
            // unchanged.
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String data, final String key) {
        try {
            // DES takes an 8-byte key, so the MD5 digest is cut to constants[17] = 8 bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), Animations.constants[17]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Animations.constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptXor(final String data, final String key) {
        // The data is Base64 text decoded as UTF-8 before the XOR.
        final String text = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = Animations.constants[0];
        for (int i = Animations.constants[0]; i < text.toCharArray().length; ++i) {
            // The key repeats by position: with a 3-char key, text char 4 uses key char 1.
            sb.append((char)(text.toCharArray()[i] ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return sb.toString();
    }
    
    /**
     * Moves current towards target by speed's share of the distance left, at least half a unit a
     * call, stopping on the target.
     */
    public static double animate(double target, double current, double speed) {
        // Example: target 10, current 0, speed 0.2 gives step 2 and returns 2; from 9.8 the step
        // is 0.5 and the result is clamped to 10.
        double step = Math.max(Math.abs(target - current) * speed, 0.5);
        return current < target ? Math.min(target, current + step) : Math.max(target, current - step);
    }
    
    private static void initConstants() {
        (Animations.constants = new int[18])[0] = (((79473 ^ 0xFFFBA5FF) & (0x4F ^ 0x66 ^ 3 << 2)) & (0xFFF4 ^ 0xB ^ 78592 ^ 0x3B1D));
        Animations.constants[1] = 1;
        Animations.constants[2] = 2;
        Animations.constants[3] = (0xC0 ^ 0xC5);
        Animations.constants[4] = 3;
        Animations.constants[5] = 4;
        Animations.constants[6] = -1;
        Animations.constants[7] = 45;
        Animations.constants[8] = 7;
        Animations.constants[9] = 88;
        Animations.constants[10] = 114;
        Animations.constants[11] = (0x67 ^ 0x4C);
        Animations.constants[12] = 79;
        Animations.constants[13] = 106;
        Animations.constants[14] = 16;
        Animations.constants[15] = 70;
        Animations.constants[16] = 6;
        Animations.constants[17] = 8;
    }
}
