/*
 * Registry entry for kJ.class with a dD context. createContext makes the dD, resolve maps one name
 * to its field i, and createBinding builds an hE, stores the context into it through
 * MinecraftHandles and sets its size. The constructor reads its name from the static table, which
 * the static initializer fills first.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dD;
import net.minecraft.client.dO;
import net.minecraft.client.hE;
import net.minecraft.kJ;
import net.minecraft.r_;

public class SkyRenderer extends RegistryEntry
{
    private static final String[] strings;
    public SkyRenderer() {
        super(kJ.class, SkyRenderer.strings[1], 0.0f);
    }
    
    @Override
    public c2 createContext() {
        return new dD();
    }
    
    /**
     * Returns null for a non-dD context when shared names exist. Otherwise it returns field i for
     * the name at table entry 0 and null for any other name.
     */
    @Override
    public dO resolve(final c2 context, final String s) {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        if (sharedNames != null && !(context instanceof dD)) {
            return null;
        }
        final dD target = (dD)context;
        return s.equals(SkyRenderer.strings[0]) ? target.i : null;
    }
    
    /**
     * A single required name, in a new array on each call.
     */
    @Override
    public String[] getRequiredNames() {
        return new String[] { SkyRenderer.strings[3] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float size) {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final hE e = new hE(K.N().as());
        // When shared names exist and the entityListFieldA handle is absent, an error is logged
        // and no binding is returned; otherwise the context is stored into that field of the new
        // hE.
        final boolean exists = MinecraftHandles.entityListFieldA.exists();
        if (sharedNames != null) {
            if (!exists) {
                r_.c(SkyRenderer.strings[2]);
                return null;
            }
            MinecraftHandles.setField(e, MinecraftHandles.entityListFieldA, context);
        }
        // The size goes into field c on every path that returns a binding.
        e.c = size;
        return e;
    }
    
    // Decodes the string table: two length-prefixed blocks, each with its own key.
    static {
        final String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // In the first block, parts start with length 4 and use key 102; the second block starts
        // with length 40 and key 112.
        int partLength = 4;
        int index = -1;
        int key = 102;
        boolean lastBlock = false;
        while (dataLength > 0) {
            ++index;
            final char[] chars = data.substring(index, index + partLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 41;
                        break;
                    }
                    case 1: {
                        mask = 4;
                        break;
                    }
                    case 2: {
                        mask = 48;
                        break;
                    }
                    case 3: {
                        mask = 53;
                        break;
                    }
                    case 4: {
                        mask = 5;
                        break;
                    }
                    case 5: {
                        mask = 119;
                        break;
                    }
                    default: {
                        mask = 87;
                        break;
                    }
                }
                // Each character is XORed with the block key and a mask picked by position modulo
                // 7, so position 0 of the first block uses 102 ^ 41 = 79.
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
            data = "";
            dataLength = data.length();
            partLength = 40;
            index = -1;
            key = 112;
            lastBlock = true;
        }
        strings = decoded;
    }
}
