package net;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import net.minecraft.r_;
import net.minecraft.t3;

/**
 * PropertyLoader - Loads and parses properties that accompany resources
 * Handles reading float and boolean values from properties
 */
public class PropertyLoader {
    private static final String[] strings;

    static {
        String[] decoded = new String[14]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = unpack(decoded, 0, "", '\u0006', 105);
        unpack(decoded, count, "", '\u0012', 21);
        strings = decoded;
    }

    /**
     * Splits a packed string into length-prefixed chunks and unmasks each one with the given key.
     * Returns the next free slot in the output array.
     */
    private static int unpack(String[] out, int count, String packed, int firstLength, int key) {
        int[] mask = {53, 98, 54, 93, 94, 99, 35};
        int length = firstLength;
        int index = -1;
        while (!packed.isEmpty()) {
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
        return count;
    }

    /**
     * Loads the properties that accompany a resource, found by swapping the resource path's suffix
     */
    public static Properties loadProperties(t3 resourcePath) {
        String pathStr = resourcePath.a();
        Properties props = new OrderedProperties();
        String suffix = strings[1];
        if (!pathStr.endsWith(suffix)) {
            return props;
        }
        String propertiesPath = pathStr.substring(0, pathStr.length() - suffix.length()) + strings[4];
        try {
            t3 propResource = new t3(resourcePath.b(), propertiesPath);
            InputStream is = r_.a(r_.ah(), propResource);
            if (is == null) {
                return props;
            }
            r_.e(new StringBuilder(strings[9]).append(propertiesPath).toString());
            props.load(is);
            return props;
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return props;
    }

    /**
     * Reads indexed float values from properties into a float array
     */
    public static void readFloats(Properties props, float[] array) {
        Iterator iter = props.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String)iter.next();
            String prefix = strings[0];
            if (key.startsWith(prefix)) {
                String indexStr = key.substring(prefix.length());
                int idx = r_.b(indexStr, -1);
                if (idx >= 0 && idx < array.length) {
                    float value = r_.a(props.getProperty(key), -1.0f);
                    if (value >= 0) {
                        array[idx] = value;
                    }
                }
            }
        }
    }

    /**
     * Gets a float property value with fallback default
     */
    public static float getFloat(Properties props, String key, float fallback) {
        String str = props.getProperty(key);
        if (str == null) {
            return fallback;
        }
        float val = r_.a(str, Float.MIN_VALUE);
        if (val == Float.MIN_VALUE) {
            r_.c(strings[13] + key + strings[6] + str);
            return fallback;
        }
        return val;
    }

    /**
     * Gets a boolean property value with fallback default
     */
    public static boolean getBoolean(Properties props, String key, boolean fallback) {
        String str = props.getProperty(key);
        if (str == null) {
            return fallback;
        }
        String val = str.toLowerCase().trim();
        if (val.equals(strings[10]) || val.equals(strings[8])) {
            return true;
        }
        if (val.equals(strings[3]) || val.equals(strings[11])) {
            return false;
        }
        r_.c(strings[12] + key + strings[7] + str);
        return fallback;
    }

    /**
     * Replaces a known path prefix with an alternative one when that resource exists
     */
    public static t3 remapPath(t3 resourcePath) {
        if (!r_.aT()) {
            return resourcePath;
        }
        if (resourcePath == null) {
            return resourcePath;
        }
        if (!r_.q()) {
            return resourcePath;
        }
        String pathStr = resourcePath.a();
        String toRemove = strings[5];
        String toAdd = strings[2];
        if (!pathStr.startsWith(toRemove)) {
            return resourcePath;
        }
        String suffix = pathStr.substring(toRemove.length());
        String newPath = toAdd + suffix;
        t3 newResource = new t3(resourcePath.b(), newPath);
        if (r_.b(r_.ah(), newResource)) {
            return newResource;
        }
        return resourcePath;
    }
}
