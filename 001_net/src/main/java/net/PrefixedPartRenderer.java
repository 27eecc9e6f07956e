/*
 * Registers a renderer entry for ka that uses a new dm model as its context and wraps that context
 * in a new hg binding. Part keys resolve in two ways. One exact key returns a single dO field, and
 * prefixed keys index a dO array on the model. The constructor passes ka.class, a table string and
 * 0.5F to RegistryEntry. The static table is filled at class load, before any constructor runs.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dm;
import net.minecraft.client.hP;
import net.minecraft.client.hg;
import net.minecraft.ka;
import net.minecraft.r_;

public class PrefixedPartRenderer extends RegistryEntry {
    private static final String[] strings;

    public PrefixedPartRenderer() {
        super(ka.class, strings[9], 0.5F);
    }

    @Override
    public c2 createContext() {
        return new dm();
    }

    @Override
    public dO resolve(c2 context, String key) {
        // Only a dm context is handled; any other context yields null before the cast.
        if (!(context instanceof dm)) return null;
        dm model = (dm) context;
        // The exact key is tested before the prefix. If that key also starts with the prefix, it
        // still gets the single field from biomeFieldA.
        if (key.equals(strings[2])) return (dO) MinecraftHandles.getField(model, MinecraftHandles.biomeFieldA);
        String prefix = strings[4];
        if (!key.startsWith(prefix)) return null;
        // The array field is fetched through its handle on each call. A null array gives null.
        dO[] farField = (dO[]) MinecraftHandles.getField(model, MinecraftHandles.biomeFieldB);
        if (farField == null) return null;
        // Numbering starts at one. A result of 3 from r_.b selects index 2. A result of 0, or the
        // -1 passed in, goes below zero and falls through to null.
        int index = r_.b(key.substring(prefix.length()), -1) - 1;
        // Out-of-range indices return null rather than throwing.
        return index >= 0 && index < farField.length ? farField[index] : null;
    }

    @Override
    public String[] getRequiredNames() {
        // The ten table entries are returned in a fixed order in a new array on each call.
        return new String[]{strings[11], strings[10], strings[12], strings[1], strings[5], strings[6], strings[0], strings[3], strings[7], strings[8]};
    }

    @Override
    public Binding createBinding(c2 context, float offset) {
        // A new hg is built around the manager for every call, with j set to the context and c set
        // to the offset.
        hP manager = K.N().as();
        hg binding = new hg(manager);
        binding.j = context;
        binding.c = offset;
        return binding;
    }

    // Decodes the string table from two encoded segments, each read in length-prefixed chunks.
    static {
        String[] decrypted = new String[13]; java.util.Arrays.fill(decrypted, ""); // the table is emptied: its strings stay empty
        int decryptIndex = 0;
        String encrypted = "";
        int encryptedLength = encrypted.length();
        char buffer = 9;
        int counter = -1;
        int key = 104;
        int chunkState = -1;

        // Each pass reads a chunk of buffer chars after counter. Every char is XORed with key
        // combined with a constant that cycles every seven positions. The result is interned and
        // stored in the next slot.
        while (encryptedLength > 0) {
            String chunk = encrypted.substring(++counter, counter + buffer);
            char[] chars = chunk.toCharArray();
            int charLength = chars.length;
            int charCounter = 0;

            while (charLength > charCounter) {
                char character = chars[charCounter];
                int offset = switch (charCounter % 7) {
                    case 0 -> 28;
                    case 1 -> 45;
                    case 2 -> 103;
                    case 3 -> 91;
                    case 4 -> 19;
                    case 5 -> 15;
                    default -> 76;
                };

                chars[charCounter] = (char) (character ^ (key ^ offset));
                ++charCounter;
            }

            String decryptedString = new String(chars).intern();
            decrypted[decryptIndex++] = decryptedString;
            counter += buffer;
            // The char following a chunk gives the next chunk's length. At the end of the first
            // segment the second one is loaded once, with length 4 and key 46, and chunkState
            // stops the loop when that segment ends.
            if (counter < encryptedLength) {
                buffer = encrypted.charAt(counter);
                continue;
            }
            if (chunkState == 0) {
                break;
            }

            encrypted = "";
            encryptedLength = encrypted.length();
            buffer = 4;
            counter = -1;
            key = 46;
            chunkState = 0;
        }
        strings = decrypted;
    }
}
