/*
 * Builds a table of sprite renderers from resources found by ResourceFinder under a fixed prefix
 * and suffix, keyed by the number between them, and picks the current one by ox.a. reload() fills
 * the shared sprites array and spriteBase through buildSprites(), and getCurrent() reads them, so
 * getCurrent() returns null until reload() has found at least one resource. The static initializer
 * fills the strings table that supplies path parts, property names and log prefixes.
 */
package net;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.ox;
import net.minecraft.r_;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class SpriteRegistry
{
    /**
     * Dense array indexed by number minus spriteBase; slots for numbers with no resource stay
     * null.
     */
    private static SpriteRenderer[] sprites;
    /**
     * Smallest parsed resource number; sprites[0] belongs to it.
     */
    private static int spriteBase;
    private static String[] strings;
    
    // Decodes the packed string table
    static {
        final String[] decoded = new String[8]; java.util.Arrays.fill(decoded, ""); strings = decoded;
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0015';
        int pos = -1;
        outer:
        while (packedLength > 0) {
            int key = 93;
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int salt;
                    switch (k % 7) {
                        case 0:
                            salt = 62;
                            break;
                        case 1:
                            salt = 121;
                            break;
                        case 2:
                            salt = 59;
                            break;
                        case 3:
                            salt = 28;
                            break;
                        case 4:
                            salt = 121;
                            break;
                        case 5:
                            salt = 81;
                            break;
                        default:
                            salt = 67;
                            break;
                    }
                    // Each char is XORed with key ^ salt, where salt cycles with the char's
                    // position mod 7 and key is 93 for the first chunk and 37 afterwards.
                    chars[k] = (char)(chars[k] ^ (key ^ salt));
                }
                final String intern = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = intern;
                        // The char just past a chunk gives the length of the next chunk.
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            break;
                        }
                        strings = decoded;
                        SpriteRegistry.sprites = null;
                        SpriteRegistry.spriteBase = 0;
                        break outer;
                    default:
                        decoded[count++] = intern;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            continue outer;
                        }
                        packed = "";
                        packedLength = ""
                                .length();
                        chunkLength = '\u001f';
                        pos = -1;
                        break;
                }
                key = 37;
                pos++;
                chunk = packed.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
    }
    
    /**
     * Maps ox.a to a slot by subtracting spriteBase: with base 3 and ox.a 5 the index is 2, and
     * indexes at or beyond the array length give null.
     */
    public static SpriteRenderer getCurrent() {
        final boolean disabled = LanguageLoader.isDisabled();
        if (SpriteRegistry.sprites == null) {
            return null;
        }
        final int index = ox.a - SpriteRegistry.spriteBase;
        if (!disabled && index < 0) {
            return null;
        }
        if (index < SpriteRegistry.sprites.length) {
            return SpriteRegistry.sprites[index];
        }
        return null;
    }
    
    /**
     * Fields are cleared first, so if buildSprites() throws, the registry stays empty instead of
     * keeping the old array.
     */
    public static void reload() {
        SpriteRegistry.sprites = null;
        SpriteRegistry.spriteBase = 0;
        final Pair buildSprites = buildSprites();
        SpriteRegistry.sprites = (SpriteRenderer[])buildSprites.getLeft();
        SpriteRegistry.spriteBase = (Integer)buildSprites.getRight();
    }
    
    /**
     * Returns the array and its base as a pair so reload() can set both fields from one result.
     */
    private static Pair buildSprites() {
        final boolean disabled = LanguageLoader.isDisabled();
        final String text = SpriteRegistry.strings[6];
        final String suffix = SpriteRegistry.strings[3];
        final String[] listResources = ResourceFinder.listResources(text, suffix);
        final Map<Integer, String> hashMap = new HashMap<Integer, String>();
        int i = 0;
        // when the flag is set, the first bound check is skipped
        boolean skipCheck = disabled;
        while (skipCheck || i < listResources.length) {
            skipCheck = false;
            final String text2 = listResources[i];
            // Strips the shared prefix and suffix, leaving the number part of the name.
            final String number = StringUtil.removePrefixSuffix(text2, text, suffix);
            // Integer.MIN_VALUE marks a name whose middle part does not parse; such names are
            // logged and skipped.
            final int b = r_.b(number, Integer.MIN_VALUE);
            if (!disabled && b == Integer.MIN_VALUE) {
                logInfo(String.valueOf(SpriteRegistry.strings[7]) + number + SpriteRegistry.strings[2] + text2);
            }
            else {
                // If two names parse to the same number, the later one in the listing replaces the
                // earlier.
                hashMap.put(b, text2);
            }
            ++i;
        }
        final Set<Integer> keys = hashMap.keySet();
        final Integer[] array = keys.toArray(new Integer[keys.size()]);
        Arrays.sort(array);
        // With no usable resource, the pair holds a null array and base 0, which getCurrent()
        // treats as no sprite.
        if (array.length <= 0) {
            return new ImmutablePair((Object)null, (Object)0);
        }
        // The properties are loaded once and shared by every SpriteRenderer.load call below.
        final Properties loadProperties = ResourceFinder.loadProperties(SpriteRegistry.strings[5], SpriteRegistry.strings[1]);
        final int intValue = array[0];
        // Size spans smallest to largest number: numbers 2, 5 and 7 give length 6 with slots 0, 3
        // and 5 filled.
        final SpriteRenderer[] array2 = new SpriteRenderer[array[array.length - 1] - intValue + 1];
        int j = 0;
        skipCheck = disabled;
        while (skipCheck || j < array.length) {
            skipCheck = false;
            final Integer n3 = array[j];
            array2[n3 - intValue] = SpriteRenderer.load(hashMap.get(n3), n3, loadProperties);
            ++j;
        }
        return new ImmutablePair(array2, intValue);
    }
    
    /**
     * Prepends a fixed prefix from the string table and logs through r_.c.
     */
    public static void logInfo(final String s) {
        r_.c(String.valueOf(SpriteRegistry.strings[0]) + s);
    }
    
    /**
     * Same as logInfo but with its own prefix, logged through r_.b.
     */
    public static void logDebug(final String s) {
        r_.b(String.valueOf(SpriteRegistry.strings[4]) + s);
    }

    private static DorroNex.WrappedException passThrough(final DorroNex.WrappedException cause) {
        return cause;
    }
}
