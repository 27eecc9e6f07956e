/*
 * Evaluates a function node: its value is whatever the stored ExpressionContext computes from the
 * argument array, and its text is a label, the function and a suffix. Class loading fills ints,
 * cuts pieces out of the source file name, decrypts two strings from them, then xor-decodes the
 * second string character by character into suffix. If extracting or decrypting throws a
 * RuntimeException, strings becomes a blank-filled array of the same size, so the xor pass still
 * has input.
 */
package net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FunctionExpression implements FloatSource {

    private ExpressionContext function;
    private Expression[] args;
    private static final String suffix;
    private static String[] strings;
    private static String[] encodedParts;
    private static int[] ints;

    static {
        initInts();
        try {
            initEncodedParts();
            initStrings();
        } catch (RuntimeException hiddenStringsGone) {
            // Two slots, as on the normal path (ints[12] = 1 << 1 = 2), each set to "", so the
            // read of strings[1] below finds no null.
            strings = new String[FunctionExpression.ints[12]];
            java.util.Arrays.fill(strings, "");
        }
        final int numSeed = FunctionExpression.ints[1];
        // ints[2] is " ".length() = 1, so the text decoded here is the second decrypted string.
        final String encoded = FunctionExpression.strings[FunctionExpression.ints[2]];
        final int seed2 = FunctionExpression.ints[3];
        final char[] charArray = encoded.toCharArray();
        final int length = charArray.length;
        int i = FunctionExpression.ints[0];
        // each character is xored with the seed and a key picked by its position
        while (length > i) {
            final int key;
            // The key cycles with the position: remainders 0 to 5 pick ints[5] to ints[10], and
            // any other remainder takes ints[11].
            switch (i % FunctionExpression.ints[4]) {
                case 0: {
                    key = FunctionExpression.ints[5];
                    break;
                }
                case 1: {
                    key = FunctionExpression.ints[6];
                    break;
                }
                case 2: {
                    key = FunctionExpression.ints[7];
                    break;
                }
                case 3: {
                    key = FunctionExpression.ints[8];
                    break;
                }
                case 4: {
                    key = FunctionExpression.ints[9];
                    break;
                }
                case 5: {
                    key = FunctionExpression.ints[10];
                    break;
                }
                default: {
                    key = FunctionExpression.ints[11];
                    break;
                }
            }
            // Xor with the same numSeed ^ key undoes itself, so running this loop again on its
            // output would restore the input.
            charArray[i] = (char) (charArray[i] ^ (numSeed ^ key));
            ++i;
        }
        // intern returns the pooled copy of the decoded text, so equal suffixes share one String
        // instance.
        suffix = new String(charArray).intern();
    }

    public FunctionExpression(final ExpressionContext function, final Expression[] args) {
        this.function = function;
        this.args = args;
    }

    @Override
    public float getValue() {
        // Each call delegates to evaluate with the stored arguments; this object keeps no result.
        return this.function.evaluate(this.args);
    }

    @Override
    public DataType getType() {
        return DataType.FLOAT;
    }

    @Override
    public String toString() {
        // The function's own toString sits between the label strings[ints[0]] and the decoded
        // suffix.
        return FunctionExpression.strings[FunctionExpression.ints[0]] + this.function + FunctionExpression.suffix;
    }

    private static void initStrings() {
        FunctionExpression.strings = new String[FunctionExpression.ints[12]];
        // The first string uses parts[ints[0]] as cipher text and parts[1] as key. The second uses
        // parts[2] with key parts[3], since ints[12] = 2 and ints[13] = 3.
        FunctionExpression.strings[FunctionExpression.ints[0]] = decrypt(encodedParts[ints[0]], encodedParts[ints[2]]);
        FunctionExpression.strings[FunctionExpression.ints[2]] = decrypt(encodedParts[ints[12]], encodedParts[ints[13]]);
        // Dropping the parts after use leaves only the decrypted strings held by the class.
        FunctionExpression.encodedParts = null;
    }

    // the encrypted parts are read from the source file name
    private static void initEncodedParts() {
        // ints[0] selects a stack frame, and that frame's file name supplies the encoded data.
        final String fileName = new Exception().getStackTrace()[FunctionExpression.ints[0]].getFileName();
        FunctionExpression.encodedParts = fileName.substring(fileName.indexOf("\u00e4") + FunctionExpression.ints[2], fileName
                        .lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decrypt(final String encryptedString, final String key) {
        try {
            // MD5 turns a key of any length into 16 bytes, a size Blowfish accepts as a key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(FunctionExpression.ints[12], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initInts() {
        FunctionExpression.ints = new int[14];
        FunctionExpression.ints[0] = (0x7a ^ 0x1f ^ (0x65 ^ 0x54) << " ".length()) << (" ".length() << " ".length())
                & (((0x55 ^ 4) << " ".length() ^ 43 + 3 - -110 + 9) << (" ".length() << " ".length()) ^ -" ".length());
        FunctionExpression.ints[1] = 0x5b ^ 0x28 ^ (0x19 ^ 0x3c) << " ".length();
        FunctionExpression.ints[2] = " ".length();
        FunctionExpression.ints[3] = -" ".length();
        FunctionExpression.ints[4] = 0xb ^ 0xc;
        FunctionExpression.ints[5] = ((0x5e ^ 0x73) << " ".length() ^ (0xf6 ^ 0xab)) << " ".length();
        FunctionExpression.ints[6] = (0x44 ^ 0x43) << (" ".length() << " ".length()) ^ (0xf8 ^ 0xaf);
        FunctionExpression.ints[7] = ((0x57 ^ 0x5a) << "   ".length() ^ (0xae ^ 0xc3)) << (" ".length() << " ".length());
        FunctionExpression.ints[8] = 121 + 226 - 118 + 8 ^ (0x12 ^ 0x43) << " ".length();
        FunctionExpression.ints[9] = " ".length() << (" ".length() << " ".length());
        FunctionExpression.ints[10] = (0xa3 ^ 0xb4 ^ (0xb ^ 0x1e) << " ".length()) << " ".length();
        FunctionExpression.ints[11] = ((0xcf ^ 0xc4) << "   ".length() ^ (0x60 ^ 0x33)) << "   ".length();
        FunctionExpression.ints[12] = " ".length() << " ".length();
        FunctionExpression.ints[13] = "   ".length();
    }
}
