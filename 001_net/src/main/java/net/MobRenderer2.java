/*
 * Registry entry for jM that supplies a dA context. It resolves a resource key to a dO by reading
 * one slot of an array field through MinecraftHandles, and builds an hp binding from K.N().as(),
 * the context and the partial tick. Keys map to slots through a lazily built static map filled
 * from a string table decoded at class load. While RegistryEntry's shared names are null, that map
 * is never built, and the slot falls back to 0 or 1.
 */
package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dA;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.hp;
import net.minecraft.jM;

public class MobRenderer2 extends RegistryEntry {
    public MobRenderer2() {
        super(jM.class,
              lookupNames[9],
              0.3F);
    }

    @Override
    public c2 createContext() {
        return new dA();
    }

    @Override
    public dO resolve(c2 context, String resourceKey) {
        String[] sharedNames = RegistryEntry.getSharedNames();
        // With shared names present, a context of another type yields null before the cast.
        // Without them, the cast below runs without this check.
        if (sharedNames != null && !(context instanceof dA)) {
            return null;
        } else {
            dA provider = (dA)context;
            Map indices = buildIndexMap();
            boolean valid = indices.containsKey(resourceKey);
            int slot;
            // Without shared names, the slot only records whether the key is known: 1 if so, 0
            // otherwise.
            if (sharedNames == null) {
                slot = valid ? 1 : 0;
            } else if (!valid) {
                return null;
            } else {
                // Unknown keys return null, and a known key reads the element at its mapped index,
                // so a name mapped to 3 reads element 3.
                slot = (Integer)indices.get(resourceKey);
            }
            return (dO)MinecraftHandles.getArrayElement(provider, MinecraftHandles.advancementArrayField, slot);
        }
    }

    @Override
    public String[] getRequiredNames() {
        // These table indices are chosen independently of the slot numbers assigned in
        // buildIndexMap.
        return new String[]{lookupNames[0], lookupNames[22], lookupNames[24], lookupNames[10], lookupNames[2], lookupNames[20], lookupNames[11], lookupNames[7], lookupNames[6], lookupNames[12], lookupNames[4], lookupNames[17]};
    }

    private static Map buildIndexMap() {
        // Returns the cached map once it exists. Otherwise it fills twelve names against slots 0
        // through 11 exactly once.
        if (RegistryEntry.getSharedNames() == null || indexByName != null) {
            return indexByName;
        } else {
            indexByName = new HashMap();
            indexByName.put(lookupNames[8], 0);
            indexByName.put(lookupNames[14], 1);
            indexByName.put(lookupNames[5], 2);
            indexByName.put(lookupNames[15], 3);
            indexByName.put(lookupNames[1], 4);
            indexByName.put(lookupNames[19], 5);
            indexByName.put(lookupNames[16], 6);
            indexByName.put(lookupNames[18], 7);
            indexByName.put(lookupNames[13], 8);
            indexByName.put(lookupNames[23], 9);
            indexByName.put(lookupNames[3], 10);
            indexByName.put(lookupNames[21], 11);
            return indexByName;
        }
    }

    @Override
    public Binding createBinding(c2 context, float partialTick) {
        hP manager = K.N().as();
        return new hp(manager, context, partialTick);
    }

    private static Map indexByName;
    private static final String[] lookupNames;

    // Decodes the lookup names from two blobs of length-prefixed, xor-masked chunks
    static {
        String[] decoded = new String[25]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String blob = "";
        int blobLen = "".length();
        // The first blob is read with chunk size 9 and key 115. The second starts with size 8 and
        // key 39.
        int chunkSize = 9;
        int position = -1;
        int key = 115;
        boolean secondBlob = false;

        // Runs only while the current blob has characters, and each pass decodes one chunk into
        // the next table slot.
        while (blobLen > 0) {
            ++position;
            char[] chars = blob.substring(position, position + chunkSize).toCharArray();

            for (int i = 0; i < chars.length; ++i) {
                int mask;
                // The mask cycles through seven constants by index mod 7, and each char is xored
                // with key ^ mask, so index 7 reuses index 0's mask.
                switch (i % 7) {
                case 0:
                    mask = 111;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 57;
                    break;
                case 3:
                    mask = 35;
                    break;
                case 4:
                    mask = 47;
                    break;
                case 5:
                    mask = 65;
                    break;
                default:
                    mask = 82;
                    break;
                }
                chars[i] = (char)(chars[i] ^ (key ^ mask));
            }

            decoded[count++] = (new String(chars)).intern();
            // The char just past a chunk holds the next chunk's length. Because position is
            // incremented at the top of the loop, the next chunk starts after that length char.
            if ((position += chunkSize) < blobLen) {
                chunkSize = blob.charAt(position);
                continue;
            }

            // Finishing the second blob ends decoding. Finishing the first resets position, size
            // and key for the second.
            if (secondBlob) {
                break;
            }

            secondBlob = true;
            blob = "";
            blobLen = "".length();
            chunkSize = 8;
            position = -1;
            key = 39;
        }

        lookupNames = decoded;
        // Leaves the cache empty so buildIndexMap fills it from the final table on first use.
        indexByName = null;
    }
}
