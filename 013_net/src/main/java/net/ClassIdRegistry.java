/*
 * Builds three lookup tables when the class loads by scanning ids 0 to 999 and mapping each id's
 * class and name both ways, so later id-by-class, id-by-name and class-by-name queries are plain
 * map reads. When a class or name turns up under a second id, a message built from the decoded
 * strings goes to d4.P and the later id replaces the earlier one. Code here fills the maps only in
 * the static block, and the maps are private, so nothing here writes them after that.
 */
package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.EF;
import net.minecraft.d4;
import net.minecraft.zW;

public class ClassIdRegistry {

    private static final Map<Class, Integer> idByClass;
    private static final Map<String, Integer> idByName;
    private static final Map<String, Class> classByName;

    static {
        // Decode the warning messages; each part is prefixed by its length
        String[] strings = new String[9]; java.util.Arrays.fill(strings, "");
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int partLength = 23;
        // offset starts one before the first part because each pass increments it first, which
        // steps over the length char that comes before every later part.
        int offset = -1;
        int key = 72;
        boolean lastBlock = false;
        // For the first block, part one spans chars 0 to 22, and offset then becomes 23; the char
        // at 23 gives the next part's length, and the next pass's increment starts that part at
        // 24.
        while (packedLength > 0) {
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // Each char is XORed with key ^ mask, where the mask cycles through seven values
                // by the char's position within its part.
                switch (index % 7) {
                    case 0:
                        mask = 33;
                        break;
                    case 1:
                        mask = 122;
                        break;
                    case 2:
                        mask = 63;
                        break;
                    case 3:
                        mask = 99;
                        break;
                    case 4:
                        mask = 106;
                        break;
                    case 5:
                        mask = 15;
                        break;
                    default:
                        mask = 80;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            } while (++index < chars.length);
            strings[count++] = new String(chars).intern();
            offset += partLength;
            if (offset < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            // When the first block runs out, the state is reset once for a second block with its
            // own key and first-part length; finishing that block ends the loop.
            if (lastBlock) {
                break;
            }
            // Continue with the second packed block
            lastBlock = true;
            packed = "";
            packedLength = packed.length();
            partLength = 7;
            offset = -1;
            key = 104;
        }

        idByClass = new HashMap<>();
        idByName = new HashMap<>();
        classByName = new HashMap<>();

        // Ids that have no class or no name are skipped, so gaps in the 0 to 999 range are
        // allowed.
        for (int i = 0; i < 1000; i++) {
            Class clazz = EF.w(i);

            if(clazz == null) continue;

            String name = EF.o(i);

            if(name == null) continue;

            // The duplicate checks run before the puts, so each message still sees the earlier id
            // or class; the puts then overwrite it, which leaves the highest id.
            if(idByClass.containsKey(clazz)) {
                d4.P(strings[2] + clazz + strings[7] + idByClass.get(clazz) + strings[5] + i);
            }

            if(idByName.containsKey(name)) {
                d4.P(strings[8] + name + strings[1] + idByName.get(name) + strings[4] + i);
            }

            if(classByName.containsKey(name)) {
                d4.P(strings[0] + name + strings[6] + classByName.get(name) + strings[3] + clazz);
            }

            idByClass.put(clazz, i);
            idByName.put(name, i);
            classByName.put(name, clazz);
        }
    }

    /**
     * Returns -1 only when StringPool.getStrings() yields null and entry is null; otherwise it
     * looks up entry's runtime class.
     */
    public static int getIdOf(zW entry) {
        String[] strings = StringPool.getStrings();
        if(strings == null && entry == null) return -1;
        return getIdByClass(entry.getClass());
    }

    public static int getIdByClass(Class clazz) {
        String[] strings = StringPool.getStrings();
        // An unregistered class gets -1 only when StringPool.getStrings() is null; otherwise the
        // stored Integer is unboxed.
        Integer i = idByClass.get(clazz);
        if(strings == null && i == null) return -1;
        return i;
    }

    public static int getIdByName(String name) {
        String[] strings = StringPool.getStrings();
        // Same rule as getIdByClass, applied to the name table.
        Integer i = idByName.get(name);
        if(strings == null && i == null) return -1;
        return i;
    }

    /**
     * Returns null for any name the scan never registered.
     */
    public static Class getClassByName(String name) {
        return classByName.get(name);
    }

    // 001's callers' name for getClassByName.
    public static Class<?> getClassOf(String name) {
        return classByName.get(name);
    }
}
