/*
 * Specializes PartLayerRenderer for the kw type: the constructor passes kw.class, an entry from
 * this class's own string table and 0.5f to the parent, and createBinding builds a gV layer in
 * place of the parent's gU. The table is filled in the static initializer before the constructor
 * reads strings[1]. Context creation, key resolution and required names come unchanged from the
 * parent.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.gV;
import net.minecraft.client.hP;
import net.minecraft.kw;
import net.minecraft.r_;

public class ShieldLayerRenderer extends PartLayerRenderer
{
    private static final String[] strings;
    
    static {
        // Unpacks the length-prefixed, XOR-masked string table.
        final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        final String packed = "";
        char chunkLength = '-';
        int pos = -1;
        // Chunks are read back to back: after each one, the char at the new pos sets the length of
        // the next, and reaching the end of packed stops the loop.
        while (!packed.isEmpty()) {
            ++pos;
            final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 110;
                        break;
                    case 1:
                        mask = 48;
                        break;
                    case 2:
                        mask = 79;
                        break;
                    case 3:
                        mask = 60;
                        break;
                    case 4:
                        mask = 114;
                        break;
                    case 5:
                        mask = 21;
                        break;
                    default:
                        mask = 92;
                        break;
                }
                // The per-char mask cycles through seven values by i % 7 and is combined with the
                // fixed key 106.
                chars[i] = (char)(chars[i] ^ (106 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) >= packed.length()) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        strings = decoded;
    }
    
    public ShieldLayerRenderer() {
        super(kw.class, ShieldLayerRenderer.strings[1], 0.5f);
    }
    
    @Override
    public Binding createBinding(final c2 context, final float n) {
        final hP manager = K.N().as();
        final gV layer = new gV(manager);
        // If reportFieldA.c() is false, strings[0] is passed to r_.c and no layer is returned, so
        // a null binding is a normal result here.
        if (MinecraftHandles.reportFieldA.c()) {
            MinecraftHandles.setField(layer, MinecraftHandles.reportFieldA, context);
        }
        else {
            r_.c(ShieldLayerRenderer.strings[0]);
            return null;
        }
        // The weight n is applied only after the context has been stored in the layer.
        layer.c = n;
        return layer;
    }
}
