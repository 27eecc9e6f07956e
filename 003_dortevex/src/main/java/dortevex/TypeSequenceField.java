/*
 * Locates a field by reflection from the order of declared field types rather than from its name,
 * and hands it out through getField. The constructor builds the type sequence, requires exactly
 * one match and keeps the matching Field. On failure it reports through Checks.fail, prefixed with
 * one of two strings, and leaves the field null. Those strings come from the static initializer.
 * It cuts data out of the source file name recorded in a stack frame, decrypts it with Blowfish
 * and unpacks it into strings before any constructor runs.
 */
package dortevex;

import net.FieldProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.n3;

public class TypeSequenceField
        implements FieldProvider {
    private Field field = null;
    private static final String[] strings;
    private static String[] parts;
    private static int[] constants;

    /*
     * Finds the field of type fieldType that sits between valueTypes and extraTypes
     * in the declared field order; the sequence has to occur exactly once.
     */
    public TypeSequenceField(Class classToParseForField, Class[] valueTypes, Class fieldType, Class[] extraTypes, String obfuscatedFieldName) {
        Field[] declaredFields = classToParseForField.getDeclaredFields();
        ArrayList<Class<?>> fieldsTypes = new ArrayList<Class<?>>();
        // constants[0] is 0, so the type of every declared field is collected in array order.
        for (int i = constants[0]; i < declaredFields.length; ++i) {
            Field f = declaredFields[i];
            fieldsTypes.add(f.getType());
        }
        ArrayList<Class> signature = new ArrayList<Class>();
        signature.addAll(Arrays.asList(valueTypes));
        signature.add(fieldType);
        signature.addAll(Arrays.asList(extraTypes));
        // For example, field types [int, String, int, List] with valueTypes [String], fieldType
        // int and extraTypes [List] give the signature [String, int, List], which is found at
        // index 1.
        int start = Collections.indexOfSubList(fieldsTypes, signature);
        try {
            if (start < constants[0]) {
                Checks.fail(strings[constants[0]] + obfuscatedFieldName);
                // Returning here leaves field null, so getField then returns null.
                return;
            }
        } catch (n3 exception) {
            throw TypeSequenceField.rethrow(exception);
        }
        // Searches again from one past the first match, so a hit that overlaps the first also
        // counts as a second occurrence. In the example the tail from index 2 is [int, List],
        // which has no match.
        int start2 = Collections.indexOfSubList(fieldsTypes.subList(start + constants[1], fieldsTypes.size()), signature);
        try {
            if (start2 >= constants[0]) {
                Checks.fail(strings[constants[1]] + obfuscatedFieldName);
                return;
            }
        } catch (n3 exception) {
            throw TypeSequenceField.rethrow(exception);
        }
        // The wanted field follows the valueTypes prefix, giving 1 + 1 = 2 in the example, the
        // second int.
        int fieldIndex = start + valueTypes.length;
        this.field = declaredFields[fieldIndex];
    }

    @Override
    public Field getField() {
        return this.field;
    }

    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static String[] decryptParts() {
        // constants[1] is 1, so only one decrypted string is produced. parts[0] is the encrypted
        // text and parts[1] is the key. parts is cleared after use so the split data is not
        // referenced again.
        String[] decryptedStrings = new String[constants[1]];
        String key = TypeSequenceField.parts[constants[1]];
        decryptedStrings[constants[0]] = TypeSequenceField.decrypt(TypeSequenceField.parts[constants[0]], key);
        parts = null;
        return decryptedStrings;
    }

    private static void splitData() {
        // Frame 0 is this method's own frame, so the name read is the source file name recorded
        // for this class.
        String className = new Exception().getStackTrace()[constants[0]].getFileName();
        // The data lies after the first marker character and before the last one, and a third
        // marker splits it into text and key.
        int start = className.indexOf("\u00e4") + constants[1];
        int end = className.lastIndexOf("\u00fc");
        parts = className.substring(start, end).split("\u00f6");
    }

    private static String decrypt(String encryptedData, String key) {
        try {
            // The MD5 digest of the key gives a 16-byte Blowfish key. Mode constants[2] is 2,
            // which equals Cipher.DECRYPT_MODE, and the input is Base64 text.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure prints the trace and yields null. The static block then hits this as a
            // NullPointerException and swallows it.
            return null;
        }
    }

    /*
     * The decrypted text holds length-prefixed chunks; each chunk is XOR-ed with a
     * rotating seven-entry key to give one message.
     */
    static {
        TypeSequenceField.initConstants();
        // There are two slots, one per failure prefix, and any slot that decoding does not reach
        // stays null.
        String[] outputArray = new String[constants[2]];
        try {
        TypeSequenceField.splitData();
        String[] stringArray = TypeSequenceField.decryptParts();
        int orderedArrayIndex = constants[0];
        String entireString = stringArray[constants[0]];
        int lengthOfEntire = entireString.length();
        // The first chunk has a fixed length of 17, and position starts at -1 so that the first
        // increment lands on index 0.
        int currentIndex = constants[3];
        int position = constants[4];
        while (true) {
            int intermediateKeyModifierCell = constants[5];
            // After the first chunk, position sits on a length character, so this increment steps
            // past it.
            int evenOdd = ++position;
            String currentString = entireString.substring(evenOdd, evenOdd + currentIndex);
            char[] currentCharArray = currentString.toCharArray();
            int currentCharArrayLength = currentCharArray.length;
            char[] cipheredCharArray = currentCharArray;
            int intermediateKeyModifier = intermediateKeyModifierCell;
            int i = constants[0];
            while (currentCharArrayLength > i) {
                char outputCipheredChar = cipheredCharArray[i];
                int intermediateKey;
                switch (i % constants[6]) {
                    case 0: {
                        intermediateKey = constants[7];
                        break;
                    }
                    case 1: {
                        intermediateKey = constants[8];
                        break;
                    }
                    case 2: {
                        intermediateKey = constants[9];
                        break;
                    }
                    case 3: {
                        intermediateKey = constants[10];
                        break;
                    }
                    case 4: {
                        intermediateKey = constants[11];
                        break;
                    }
                    case 5: {
                        intermediateKey = constants[12];
                        break;
                    }
                    default: {
                        intermediateKey = constants[13];
                    }
                }
                // Each char is XOR-ed with the fixed modifier and with the key entry picked by i
                // mod 7, so characters 0 and 7 share the same entry.
                cipheredCharArray[i] = (char)(outputCipheredChar ^ (intermediateKeyModifier ^ intermediateKey));
                ++i;
            }
            String fullyDecryptedString = new String(currentCharArray).intern();
            outputArray[orderedArrayIndex++] = fullyDecryptedString;
            if ((position += currentIndex) >= lengthOfEntire) break;
            // The char at this position is read as the next chunk's length, so a char with value 5
            // means the five characters that follow.
            currentIndex = entireString.charAt(position);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // This assignment runs even after a swallowed failure, so strings always has two slots,
        // though either may be null.
        strings = outputArray;
    }

    private static void initConstants() {
        // These are fixed values: index 0 evaluates to 0, index 1 to 1, index 2 to 2, index 4 to
        // -1 and index 6 to 7. Indexes 7 through 13 form the seven-entry rotating key.
        constants = new int[14];
        TypeSequenceField.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length())));
        TypeSequenceField.constants[1] = " ".length();
        TypeSequenceField.constants[2] = " ".length() << " ".length();
        TypeSequenceField.constants[3] = 0x4E ^ 0x5F;
        TypeSequenceField.constants[4] = -" ".length();
        TypeSequenceField.constants[5] = 0x1C ^ 0x43;
        TypeSequenceField.constants[6] = 0x14 ^ 0x13;
        TypeSequenceField.constants[7] = (0xA6 ^ 0xA1) << (" ".length() << (" ".length() << " ".length()));
        TypeSequenceField.constants[8] = "   ".length();
        TypeSequenceField.constants[9] = (0xB1 ^ 0xA0) << " ".length();
        TypeSequenceField.constants[10] = 0x4C ^ 5;
        TypeSequenceField.constants[11] = ((0x45 ^ 0x7C) << " ".length() ^ (0xDB ^ 0x9C)) << " ".length();
        TypeSequenceField.constants[12] = (0xA ^ 0x37) << " ".length() ^ (0x1D ^ 0x68);
        TypeSequenceField.constants[13] = (0xA6 ^ 0xAB) << (" ".length() << " ".length());
    }
}
