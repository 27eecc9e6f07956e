/*
 * Holds one fixed float as a FloatSource of type FLOAT and prints it after a label string. The
 * label is built once when the class loads. initInts fills the index table, initEncodedParts cuts
 * cipher text and key out of the source file name seen on a stack trace, and initStrings decrypts
 * them with Blowfish. Every step reads ints, so initInts runs first. A RuntimeException from the
 * other two steps is swallowed and leaves strings unset.
 */
package net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FloatConstant implements FloatSource {

    private float value;
    private static String[] strings;
    private static String[] encodedParts;
    private static int[] ints;

    static {
        initInts();
        try {
            initEncodedParts();
            initStrings();
        } catch (RuntimeException hiddenStringsGone) {
        }
    }

    public FloatConstant(final float value) {
        this.value = value;
    }

    @Override
    public float getValue() {
        return this.value;
    }

    @Override
    public DataType getType() {
        return DataType.FLOAT;
    }

    @Override
    public String toString() {
        // Float concatenation uses Float.toString, so a value of 2.5f appends "2.5" after the
        // label at strings[ints[0]].
        return FloatConstant.strings[FloatConstant.ints[0]] + this.value;
    }

    private static void initStrings() {
        // The array has one slot because ints[1] is " ".length() = 1, so ints[0] has to point at
        // that slot for the write below to stay in range.
        FloatConstant.strings = new String[FloatConstant.ints[1]];
        FloatConstant.strings[FloatConstant.ints[0]] = decrypt(encodedParts[ints[0]], encodedParts[ints[1]]);
        FloatConstant.encodedParts = null;
    }

    // the encrypted parts are read from the source file name
    private static void initEncodedParts() {
        final String fileName = new Exception().getStackTrace()[FloatConstant.ints[0]].getFileName();
        FloatConstant.encodedParts = fileName.substring(fileName.indexOf("\u00e4") + FloatConstant.ints[1], fileName
                        .lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decrypt(final String encryptedString, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            // ints[2] is 1 << 1 = 2, the value of Cipher.DECRYPT_MODE.
            instance.init(FloatConstant.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initInts() {
        FloatConstant.ints = new int[0xAB ^ 0xA8];
        FloatConstant.ints[0] = (((0xE5 ^ 0xB6 ^ (0x91 ^ 0xA8) << " ".length()) << (" ".length() << " ".length())) & ((0x46 ^ 0x23) << (" ".length() << " ".length()) ^ (0x67 ^ 0x26) ^ -" ".length()));
        FloatConstant.ints[1] = " ".length();
        FloatConstant.ints[2] = " ".length() << " ".length();
    }
}
