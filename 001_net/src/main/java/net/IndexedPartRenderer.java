/*
 * Registers a renderer entry for j0 that uses a new dl model as its context. It maps part keys to
 * entries of that model's dO array and wraps the context in a new hf binding. The constructor
 * passes j0.class, a table string and 0.3F to RegistryEntry. Both resolve and createBinding expect
 * a context made by createContext. The static string table is filled when the class loads, so it
 * is ready before the constructor reads it.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dl;
import net.minecraft.client.hP;
import net.minecraft.client.hf;
import net.minecraft.j0;
import net.minecraft.r_;

public class IndexedPartRenderer extends RegistryEntry {
    private static final String[] strings;

    public IndexedPartRenderer() {
        super(j0.class, strings[5], 0.3F);
    }

    @Override
    public c2 createContext() {
        return new dl();
    }

    @Override
    public dO resolve(c2 context, String key) {
        // A context of any other type gives null, so a context from another entry never reaches
        // the cast.
        if (!(context instanceof dl)) return null;
        dl model = (dl) context;
        String prefix = strings[4];
        if (!key.startsWith(prefix)) return null;
        // The part array is read from the model through a stored field handle on every call. A
        // null array gives null rather than a failure.
        dO[] partsField = (dO[]) MinecraftHandles.getField(model, MinecraftHandles.itemStackFieldA);
        if (partsField == null) return null;
        // Keys count from one. If r_.b yields 1 for the suffix, index is 0 and the first part is
        // returned. A result of 0, or the -1 passed in, gives a negative index.
        int index = r_.b(key.substring(prefix.length()), -1) - 1;
        // An index outside the array gives null instead of an exception.
        return index >= 0 && index < partsField.length ? partsField[index] : null;
    }

    @Override
    public String[] getRequiredNames() {
        // A new array is built on each call, listing table entries in the order 3, 1, 2, 0.
        return new String[]{strings[3], strings[1], strings[2], strings[0]};
    }

    @Override
    public Binding createBinding(c2 context, float offset) {
        // Each call makes a fresh hf around the manager and sets its j to the context and its c to
        // the offset, so every caller gets its own binding object.
        hP manager = K.N().as();
        hf binding = new hf(manager);
        binding.j = context;
        binding.c = offset;
        return binding;
    }

    // Decodes the string table from two encoded segments, each read in length-prefixed chunks.
    static {
        String[] decrypted = new String[6]; java.util.Arrays.fill(decrypted, ""); // the table is emptied: its strings stay empty
        int decryptIndex = 0;
        String encrypted = "";
        int encryptedLength = encrypted.length();
        char buffer = 5;
        int counter = -1;
        int key = 65;
        int chunkState = -1;

        // Each pass takes a chunk whose length is held in buffer, starting just after counter.
        // Every char in it is XORed with key combined with a constant chosen by the char's
        // position modulo 7.
        while (encryptedLength > 0) {
            String chunk = encrypted.substring(++counter, counter + buffer);
            char[] chars = chunk.toCharArray();
            int charLength = chars.length;
            int charCounter = 0;

            while (charLength > charCounter) {
                char character = chars[charCounter];
                int offset = switch (charCounter % 7) {
                    case 0 -> 37;
                    case 1 -> 82;
                    case 2 -> 31;
                    case 3 -> 113;
                    case 4 -> 57;
                    case 5 -> 123;
                    default -> 54;
                };

                chars[charCounter] = (char) (character ^ (key ^ offset));
                ++charCounter;
            }

            String decryptedString = new String(chars).intern();
            decrypted[decryptIndex++] = decryptedString;
            counter += buffer;
            // The char after a chunk holds the length of the next chunk. Once the segment is used
            // up, the second segment is loaded once with its own length and key, and chunkState
            // ends the loop after it.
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
            key = 29;
            chunkState = 0;
        }
        strings = decrypted;
    }
}
