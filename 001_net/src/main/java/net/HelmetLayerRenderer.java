/*
 * Specializes PartLayerRenderer for the kC type: the constructor registers kC.class with an entry
 * from this class's own string table and the weight 0.5f, and createBinding builds a gW layer in
 * place of the parent's gU. The static initializer fills that table before the constructor reads
 * it. resolve, createContext and getRequiredNames are not overridden, so lookups still go through
 * the parent's dt context.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.gW;
import net.minecraft.client.hP;
import net.minecraft.kC;
import net.minecraft.r_;

public class HelmetLayerRenderer extends PartLayerRenderer
{
    private static final String[] strings;
    
    static {
        // Unpacks the length-prefixed, XOR-masked string table.
        final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        final String packed = "";
        char chunkLength = '-';
        int pos = -1;
        // Each chunk starts at pos+1 and spans chunkLength chars. The char right after it gives
        // the next chunk's length, and the loop ends once pos passes the end.
        while (!packed.isEmpty()) {
            ++pos;
            final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 25;
                        break;
                    case 1:
                        mask = 104;
                        break;
                    case 2:
                        mask = 68;
                        break;
                    case 3:
                        mask = 77;
                        break;
                    case 4:
                        mask = 56;
                        break;
                    case 5:
                        mask = 45;
                        break;
                    default:
                        mask = 45;
                        break;
                }
                // The mask repeats every seven chars because it is chosen by i % 7 and then XORed
                // with the fixed key.
                chars[i] = (char)(chars[i] ^ (91 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) >= packed.length()) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        strings = decoded;
    }
    
    public HelmetLayerRenderer() {
        super(kC.class, HelmetLayerRenderer.strings[1], 0.5f);
    }
    
    @Override
    public Binding createBinding(final c2 context, final float n) {
        final hP manager = K.N().as();
        final gW layer = new gW(manager);
        // The context is injected only when reportFieldA.c() returns true. Otherwise strings[0]
        // goes to r_.c and null is returned, so callers must handle a missing binding.
        if (MinecraftHandles.reportFieldA.c()) {
            MinecraftHandles.setField(layer, MinecraftHandles.reportFieldA, context);
        }
        else {
            r_.c(HelmetLayerRenderer.strings[0]);
            return null;
        }
        // c is set only on the success path, after the context field is written.
        layer.c = n;
        return layer;
    }
}
