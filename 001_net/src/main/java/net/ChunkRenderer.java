/*
 * Registry entry for jQ.class built around a dM context. createContext makes the dM, resolve maps
 * a name to one of its dO parts, and createBinding wraps that same context with a size in an hA.
 * All names come from the static table, which the static initializer fills before the constructor
 * first reads it.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dM;
import net.minecraft.client.dO;
import net.minecraft.client.hA;
import net.minecraft.jQ;

public class ChunkRenderer extends RegistryEntry
{
    /**
     * Name table read by fixed positions and shared by every instance.
     */
    private static final String[] strings;
    public ChunkRenderer() {
        super(jQ.class, ChunkRenderer.strings[1], 0.5f);
    }
    
    @Override
    public c2 createContext() {
        return new dM();
    }
    
    /**
     * Returns null for a non-dM context when shared names exist, and null when no name matches.
     * The first six names map to fields i to n. The last two go through MinecraftHandles.getField
     * with lootFieldA and lootFieldB.
     */
    @Override
    public dO resolve(final c2 context, final String s) {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        if (sharedNames != null && !(context instanceof dM)) {
            return null;
        }
        final dM target = (dM)context;
        boolean equals = s.equals(ChunkRenderer.strings[15]);
        if (sharedNames != null) {
            if (equals) {
                return target.i;
            }
            if (s.equals(ChunkRenderer.strings[11])) {
                return target.j;
            }
            if (s.equals(ChunkRenderer.strings[3])) {
                return target.k;
            }
            if (s.equals(ChunkRenderer.strings[4])) {
                return target.l;
            }
            if (s.equals(ChunkRenderer.strings[16])) {
                return target.m;
            }
            if (s.equals(ChunkRenderer.strings[12])) {
                return target.n;
            }
            if (s.equals(ChunkRenderer.strings[10])) {
                return (dO)MinecraftHandles.getField(target, MinecraftHandles.lootFieldA);
            }
            // The last name reuses the flag, so the lookup below runs only when the name equals
            // table entry 7.
            equals = s.equals(ChunkRenderer.strings[7]);
        }
        if (!equals) {
            return null;
        }
        return (dO)MinecraftHandles.getField(target, MinecraftHandles.lootFieldB);
    }
    
    /**
     * Eight table names in a fixed order, in a new array on each call.
     */
    @Override
    public String[] getRequiredNames() {
        return new String[] { ChunkRenderer.strings[6], ChunkRenderer.strings[0], ChunkRenderer.strings[5], ChunkRenderer.strings[9], ChunkRenderer.strings[8], ChunkRenderer.strings[2], ChunkRenderer.strings[13], ChunkRenderer.strings[14] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float size) {
        return new hA(K.N().as(), context, size);
    }
    
    // Decodes the string table: two length-prefixed blocks, each with its own key.
    static {
        final String[] decoded = new String[17]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 4;
        // index starts at -1 so the pre-increment reaches 0 for the first part; for later parts
        // the same step skips the character that holds that part's length.
        int index = -1;
        int key = 51;
        boolean lastBlock = false;
        while (dataLength > 0) {
            ++index;
            final char[] chars = data.substring(index, index + partLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 71;
                        break;
                    }
                    case 1: {
                        mask = 13;
                        break;
                    }
                    case 2: {
                        mask = 99;
                        break;
                    }
                    case 3: {
                        mask = 7;
                        break;
                    }
                    case 4: {
                        mask = 75;
                        break;
                    }
                    case 5: {
                        mask = 3;
                        break;
                    }
                    default: {
                        mask = 71;
                        break;
                    }
                }
                // XORs each character with the block key and a mask picked by position modulo 7,
                // so position 0 of the first block uses 51 ^ 71 = 116.
                chars[i] = (char)(chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((index += partLength) < dataLength) {
                partLength = data.charAt(index);
                continue;
            }
            if (lastBlock) {
                break;
            }
            // Starts the second block with new data, a first part of length 4 and key 61;
            // lastBlock makes the next end of data stop the loop.
            data = "";
            dataLength = data.length();
            partLength = 4;
            index = -1;
            key = 61;
            lastBlock = true;
        }
        strings = decoded;
    }
}
