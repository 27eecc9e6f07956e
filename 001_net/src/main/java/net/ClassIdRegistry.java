package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.hD;
import net.minecraft.jx;
import net.minecraft.r_;

/**
 * ClassIdRegistry - Registry for class/id mappings
 * Maps registered classes and names to IDs
 */
public class ClassIdRegistry {
    private static final Map idByClass;
    private static final Map idByName;
    private static final Map classByName;

    static {
        String[] strings = new String[9];
        int count = unpack(strings, 0, "", '\u0007', 71);
        unpack(strings, count, "", '\u0007', 119);

        idByClass = new HashMap();
        idByName = new HashMap();
        classByName = new HashMap();
        for (int j = 0; j < 1000; j++ ) {
            Class<?> clazz = hD.a(j);
            if (clazz == null) continue;
            String name = hD.b(j);
            if (name == null) continue;
            if (idByClass.containsKey(clazz)) {
                r_.c(new StringBuilder(strings[1]).append(clazz).append(strings[3]).append(idByClass.get(clazz)).append(strings[0]).append(j).toString());
            }
            if (idByName.containsKey(name)) {
                r_.c(new StringBuilder(strings[6]).append(name).append(strings[2]).append(idByName.get(name)).append(strings[7]).append(j).toString());
            }
            if (classByName.containsKey(name)) {
                r_.c(new StringBuilder(strings[5]).append(name).append(strings[4]).append(classByName.get(name)).append(strings[8]).append(clazz).toString());
            }
            idByClass.put(clazz, j);
            idByName.put(name, j);
            classByName.put(name, clazz);
        }
    }

    /**
     * Splits a packed string into length-prefixed chunks and unmasks each one with the given key.
     * Returns the next free slot in the output array.
     */
    private static int unpack(String[] out, int count, String packed, int firstLength, int key) {
        int[] mask = {96, 27, 76, 30, 83, 87, 4};
        int length = firstLength;
        int index = -1;
        while (true) {
            index++;
            char[] chars = packed.substring(index, index + length).toCharArray();
            for (int k = 0; k < chars.length; k++ ) {
                chars[k] = (char) (chars[k] ^ (key ^ mask[k % 7]));
            }
            out[count++] = new String(chars).intern();
            if ((index += length) >= packed.length()) {
                return count;
            }
            length = packed.charAt(index);
        }
    }

    /**
     * Retrieves the registered ID for the given object's class.
     */
    public static int getIdOf(jx obj) {
        return obj == null ? -1 : getIdOfClass(obj.getClass());
    }

    /**
     * Retrieves the registered ID for a given class.
     */
    public static int getIdOfClass(Class<?> clazz) {
        Integer id = (Integer) idByClass.get(clazz);
        return id == null ? -1 : id.intValue();
    }

    /**
     * Retrieves the registered ID for a given string name.
     */
    public static int getIdOfName(String name) {
        Integer id = (Integer) idByName.get(name);
        return id == null ? -1 : id.intValue();
    }

    /**
     * Retrieves the registered class by its string name.
     */
    public static Class<?> getClassOf(String name) {
        return (Class<?>) classByName.get(name);
    }
}
