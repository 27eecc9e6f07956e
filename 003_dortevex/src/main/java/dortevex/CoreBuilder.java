package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class to create an object of {@link Core}
 */
public class CoreBuilder {

    /**
     * The name and tag of the core.
     * The values of the core.
     */
    private String name, tag;

    private String[] values;

    private static String secret;

    private static String[] decoded, parts;

    private static int[] ints;

    static {
        initInts();
        try {
            readFileName();
            initStrings();
            if (getSecret() == null) {
                setSecret(decoded[ints[0]]);
            }
        } catch (RuntimeException hiddenStringsGone) {
        }
    }

    /**
     * Creates a new {@link CoreBuilder}.
     */
    protected CoreBuilder() {}

    /**
     * Sets the name of the {@link Core}.
     *
     * @param name The name.
     * @return {@link CoreBuilder} For Chaining.
     */
    public CoreBuilder name(final String name) {
        this.name = name;
        return this;
    }

    /**
     * Sets the tag of the {@link Core}.
     *
     * @param tag The tag.
     * @return {@link CoreBuilder} For Chaining.
     */
    public CoreBuilder tag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the values of the {@link Core}.
     *
     * @param args The values.
     * @return {@link CoreBuilder} For Chaining.
     */
    public CoreBuilder values(final String[] args) {
        // The caller's array is kept as is, so later changes to it show up in the next build.
        values = args;
        return this;
    }

    /**
     * Builds an object of {@link Core}.
     *
     * @return The {@link Core}.
     */
    public final Core build() {
        // Fields never set are passed on as null.
        return new Core(name, tag, values, null);
    }

    public static void setSecret(String secret) {
        CoreBuilder.secret = secret;
    }

    public static String getSecret() {
        return secret;
    }

    /**
     * Decrypts a given message using DES.
     *
     * @param message The given message.
     * @param key The key.
     * @return The decrypted message.
     */
    private static String decrypt(final String message, final String key) {
        try {
            final SecretKeySpec deskey;
            // The 16-byte MD5 digest of the key is cut to its first 8 bytes (ints[2]), the key
            // length DES takes.
            deskey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").
                    digest(key.getBytes(StandardCharsets.UTF_8)), ints[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // ints[3] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(ints[3], deskey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    message.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            // On any failure this returns null, so the secret can end up null.
            ex.printStackTrace();
        }
        return null;
    }

    private static void initStrings() {
        // decoded has one slot; ints[0] is 0 and ints[1] is 1.
        decoded = new String[ints[1]];
        decoded[ints[0]] = decrypt(parts[ints[0]], parts[ints[1]]);
        // Dropped once read, so the parts are not kept after start-up.
        parts = null;
    }

    // The encrypted text and its key are taken from this class's source file name.
    private static void readFileName() {
        // Frame 0 is this method, so this reads the file name recorded for this class.
        final String fileName = new Exception().getStackTrace()[ints[0]].getFileName();
        // The text runs from just after the first "ä" to the last "ü". With no "ü" the end index
        // is -1 and class loading fails; with no "ä" the text starts at the beginning.
        final String substring = fileName.substring(fileName.indexOf("ä") + ints[1], fileName.lastIndexOf("ü"));
        parts = substring.split("ö");
    }

    private static void initInts() {
        ints = new int[4];
        // Evaluates to 0, 1, 8 and 2 in order.
        ints[0] = (0x98 ^ 0xBD) & ~(0x6E ^ 0x4B);
        ints[1] = " ".length();
        ints[2] = " ".length() << "   ".length();
        ints[3] = " ".length() << " ".length();
    }
}
