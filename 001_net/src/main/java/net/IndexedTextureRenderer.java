package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.du;
import net.minecraft.client.hn;
import net.minecraft.jP;

public class IndexedTextureRenderer extends RegistryEntry
{
    private static Map indexMap;
    private static final String[] strings;
    
    static {
        final String[] decoded = new String[17]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        final int count = decode(decoded, 0, "", '\u0004', 120);
        decode(decoded, count, "", '\u000e', 75);
        strings = decoded;
        IndexedTextureRenderer.indexMap = null;
    }
    
    public IndexedTextureRenderer() {
        super(jP.class, IndexedTextureRenderer.strings[12], 0.4f);
    }
    
    @Override
    public c2 createContext() {
        return new du();
    }
    
    @Override
    public dO resolve(final c2 context, final String key) {
        if (!(context instanceof du)) {
            return null;
        }
        final du textures = (du)context;
        final Map indexMap = getIndexMap();
        if (!indexMap.containsKey(key)) {
            return null;
        }
        return (dO)MinecraftHandles.getArrayElement(textures, MinecraftHandles.achievementArrayField, (Integer)indexMap.get(key));
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { IndexedTextureRenderer.strings[10], IndexedTextureRenderer.strings[2], IndexedTextureRenderer.strings[15], IndexedTextureRenderer.strings[8], IndexedTextureRenderer.strings[7], IndexedTextureRenderer.strings[16], IndexedTextureRenderer.strings[13], IndexedTextureRenderer.strings[9] };
    }
    
    private static Map getIndexMap() {
        if (IndexedTextureRenderer.indexMap == null) {
            (IndexedTextureRenderer.indexMap = new HashMap()).put(IndexedTextureRenderer.strings[6], 0);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[14], 1);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[1], 2);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[5], 3);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[0], 4);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[11], 5);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[4], 6);
            IndexedTextureRenderer.indexMap.put(IndexedTextureRenderer.strings[3], 7);
        }
        return IndexedTextureRenderer.indexMap;
    }
    
    @Override
    public Binding createBinding(final c2 context, final float n) {
        return new hn(K.N().as(), context, n);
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
                        mask = 62;
                        break;
                    case 1:
                        mask = 101;
                        break;
                    case 2:
                        mask = 43;
                        break;
                    case 3:
                        mask = 83;
                        break;
                    case 4:
                        mask = 3;
                        break;
                    case 5:
                        mask = 61;
                        break;
                    default:
                        mask = 92;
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
