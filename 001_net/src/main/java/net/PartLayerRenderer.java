package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dt;
import net.minecraft.client.gU;
import net.minecraft.client.hP;
import net.minecraft.ku;
import net.minecraft.r_;

public class PartLayerRenderer extends RegistryEntry
{
    private static final String[] strings;
    
    static {
        final String[] decoded = new String[14]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        final int count = decode(decoded, 0, "", '\u0004', 38);
        decode(decoded, count, "", '\u0004', 13);
        strings = decoded;
    }
    
    public PartLayerRenderer() {
        super(ku.class, PartLayerRenderer.strings[11], 0.5f);
    }
    
    protected PartLayerRenderer(final Class type, final String s, final float n) {
        super(type, s, n);
    }
    
    @Override
    public c2 createContext() {
        return new dt();
    }
    
    @Override
    public dO resolve(final c2 context, final String key) {
        if (!(context instanceof dt)) {
            return null;
        }
        final dt layers = (dt)context;
        if (key.equals(PartLayerRenderer.strings[9])) {
            return layers.i[0];
        }
        if (key.equals(PartLayerRenderer.strings[12])) {
            return layers.i[1];
        }
        if (key.equals(PartLayerRenderer.strings[4])) {
            return layers.i[2];
        }
        if (key.equals(PartLayerRenderer.strings[5])) {
            return layers.i[3];
        }
        if (key.equals(PartLayerRenderer.strings[0])) {
            return layers.i[4];
        }
        if (key.equals(PartLayerRenderer.strings[1])) {
            return layers.i[5];
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { PartLayerRenderer.strings[8], PartLayerRenderer.strings[2], PartLayerRenderer.strings[3], PartLayerRenderer.strings[10], PartLayerRenderer.strings[7], PartLayerRenderer.strings[13] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float n) {
        final hP manager = K.N().as();
        final gU layer = new gU(manager);
        if (MinecraftHandles.reportFieldA.c()) {
            MinecraftHandles.setField(layer, MinecraftHandles.reportFieldA, context);
        }
        else {
            r_.c(PartLayerRenderer.strings[6]);
            return null;
        }
        layer.c = n;
        return layer;
    }
    
    // Unpacks length-prefixed, XOR-masked chunks of packed into out starting at count; returns the new count.
    private static int decode(final String[] out, int count, final String packed, char chunkLength, final int key) {
        int pos = -1;
        while (!packed.isEmpty()) {
            ++pos;
            final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 11;
                        break;
                    case 1:
                        mask = 14;
                        break;
                    case 2:
                        mask = 99;
                        break;
                    case 3:
                        mask = 38;
                        break;
                    case 4:
                        mask = 103;
                        break;
                    case 5:
                        mask = 112;
                        break;
                    default:
                        mask = 91;
                        break;
                }
                chars[i] = (char)(chars[i] ^ (key ^ mask));
            }
            out[count++] = new String(chars).intern();
            if ((pos += chunkLength) >= packed.length()) {
                return count;
            }
            chunkLength = packed.charAt(pos);
        }
        return count;
    }
}
