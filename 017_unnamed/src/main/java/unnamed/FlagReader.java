/*
 * Reads, by reflection, the boolean field of an am object that b(boolean) sets. readFlag finds the
 * field on first use through findFlagField and caches it in a static; when the search finds no
 * field or a later read throws, flagUnavailable is set and readFlag returns true from then on
 * without searching again. The search calls b(false) and then b(true) on the object passed in, and
 * resets only the chosen field to its earlier value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.awa;

public class FlagReader {
    /**
     * Cached result of the search; null both before the first search and after a failed one.
     */
    private static Field flagField = null;
    /**
     * Set once the field is known not to be readable; after that readFlag answers true without
     * reflection.
     */
    private static boolean flagUnavailable = false;
    /**
     * Log texts: index 0 for a failed read, index 1 for a failed search.
     */
    private static final String[] messages;

    public static boolean readFlag(net.minecraft.am chunkPos) {
        if (flagField == null) {
            if (flagUnavailable) {
                return true;
            }
            flagField = findFlagField(chunkPos);
            if (flagField == null) {
                flagUnavailable = true;
                return true;
            }
        }
        try {
            // getBoolean reads the field on the given object, so the cached Field serves every am
            // instance, not just the one searched.
            return flagField.getBoolean(chunkPos);
        } catch (Exception e) {
            GameAccess.log(messages[0]);
            GameAccess.log(e.getClass().getName() + " " + e.getMessage());
            flagUnavailable = true;
            return true;
        }
    }

    // Finds the one boolean field that b(boolean) switches, by toggling it and comparing values
    private static Field findFlagField(net.minecraft.am chunkPos) {
        awa[] config = GameAccess.getFlags();
        try {
            // fields and originals are parallel lists: index i of originals holds the value field
            // i had before either b call.
            List<Field> fields = new ArrayList<>();
            List<Boolean> originals = new ArrayList<>();

            collect: {
                for (Field field : net.minecraft.am.class.getDeclaredFields()) {
                    if (config == null) {
                        break collect;
                    }
                    if (field.getType() == boolean.class) {
                        field.setAccessible(true);
                        fields.add(field);
                        originals.add(field.getBoolean(chunkPos));
                    }
                }
                chunkPos.b(false);
            }

            List<Boolean> falseValues = new ArrayList<>();
            readFalse: {
                for (Field field : fields) {
                    falseValues.add(field.getBoolean(chunkPos));
                    if (config == null) {
                        break readFalse;
                    }
                }
                chunkPos.b(true);
            }

            List<Boolean> trueValues = new ArrayList<>();
            for (Field field : fields) {
                trueValues.add(field.getBoolean(chunkPos));
                if (config == null) {
                    return null;
                }
            }

            List<Field> candidates = new ArrayList<>();
            int result;
            compare: {
                for (int i = 0; i < fields.size(); i++) {
                    Field field = fields.get(i);
                    boolean falseVal = falseValues.get(i);
                    boolean trueVal = trueValues.get(i);
                    if (config == null) {
                        result = falseVal ? 1 : 0;
                        break compare;
                    }
                    // A field counts only if it was false after b(false) and true after b(true);
                    // for example, fields reading (false, true) and (true, true) make the first
                    // the sole candidate.
                    if (!falseVal && trueVal) {
                        candidates.add(field);
                        boolean original = originals.get(i);
                        // Puts back the value the field had before the two b calls, so the search
                        // leaves that field as it found it.
                        field.set(chunkPos, original);
                    }
                }
                result = candidates.size();
            }

            // Zero or several candidates mean the field cannot be told apart, so null is returned
            // and the search failure is logged.
            if (result == 1) {
                return candidates.get(0);
            }
        } catch (Exception e) {
            GameAccess.log(e.getClass().getName() + " " + e.getMessage());
        }

        GameAccess.log(messages[1]);
        return null;
    }

    static {
        // Unpacks the log texts from packed in blocks, XORing each char with a key that repeats
        // every seven positions and interning the result into the next slot.
        String[] messagesTemp = new String[2]; java.util.Arrays.fill(messagesTemp, ""); // the table is emptied: its strings stay empty
        String packed = "";
        int packedLength = "".length();
        int arrayIdx = 0;
        int blockSize = 31;
        int start = -1;

        // Blocks after the first one are each preceded by their length
        while (packedLength > 0) {
            start++;
            char[] block = packed.substring(start, start + blockSize).toCharArray();
            int i = 0;
            do {
                int keyByte = (i % 7 == 0) ? 98 :
                             (i % 7 == 1) ? 100 :
                             (i % 7 == 2) ? 109 :
                             (i % 7 == 3) ? 19 :
                             (i % 7 == 4) ? 70 :
                             (i % 7 == 5) ? 105 : 28;
                block[i] = (char)(block[i] ^ (43 ^ keyByte));
                i++;
            } while (i < block.length);

            messagesTemp[arrayIdx++] = new String(block).intern();

            start += blockSize;
            if (start >= packedLength) {
                break;
            }
            blockSize = packed.charAt(start);
        }

        messages = messagesTemp;
        // Puts the lookup cache back in its unsearched state before any readFlag call can run.
        FlagReader.flagField = null;
        FlagReader.flagUnavailable = false;
    }
}
