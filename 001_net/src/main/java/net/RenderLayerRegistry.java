/*
 * Maps block meta values to render layers (a8) from properties. load() rebuilds the table from a
 * named properties file and, when r_.a1() holds, from BlockGroupLoader's cache. getRenderLayer
 * then answers per block. Property keys and messages come from a string table filled once in the
 * static initializer.
 */
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.a8;
import net.minecraft.eH;
import net.minecraft.eM;
import net.minecraft.r_;

public class RenderLayerRegistry {
    private static a8[] layers;
    public static boolean loaded;
    private static final String[] strings;

    // Decodes the class's string table.
    static {
        // All twelve slots start as empty strings, so any index the loop does not reach is still
        // non-null.
        String[] parts = new String[12]; java.util.Arrays.fill(parts, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // Each later chunk's length is read from the character just past the previous chunk; this
        // value sizes only the first.
        char chunkLength = '\u0013';
        int pos = -1;
        decode:
        while (dataLength > 0) {
            int key = 44;
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int mask;
                    switch (j % 7) {
                        case 0: mask = 53; break;
                        case 1: mask = 29; break;
                        case 2: mask = 120; break;
                        case 3: mask = 20; break;
                        case 4: mask = 56; break;
                        case 5: mask = 81; break;
                        default: mask = 45; break;
                    }
                    // The key is combined with a mask chosen by position modulo 7, so equal
                    // characters at different offsets change differently.
                    chars[j] = (char)(chars[j] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (stage) {
                    case 0:
                        parts[count++] = decoded;
                        if ((pos += chunkLength) < dataLength) {
                            chunkLength = data.charAt(pos);
                            break;
                        }
                        break decode;
                    default:
                        parts[count++] = decoded;
                        if ((pos += chunkLength) < dataLength) {
                            chunkLength = data.charAt(pos);
                            continue decode;
                        }
                        data = "";
                        dataLength = "".length();
                        chunkLength = '6';
                        pos = -1;
                        break;
                }
                // After the first stage, chunks are processed with key 3 instead of 44.
                key = 3;
                pos++;
                chunk = data.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
        // Layers start unset, so getRenderLayer returns null until a load produces at least one
        // assignment.
        strings = parts;
        layers = null;
        loaded = false;
    }

    /**
     * Returns null when nothing is loaded, when block.c().o() is true, or when the block is not an
     * eH. The meta must lie in 1..length-1; index 0 is never assigned.
     */
    public static a8 getRenderLayer(eM block) {
        if (layers == null) {
            return null;
        } else if (block.c().o() || !(block instanceof eH)) {
            return null;
        } else {
            int meta = ((eH)block).a_3();

            if (meta > 0 && meta < layers.length) {
                return layers[meta];
            }

            return null;
        }
    }

    public static void load() {
        // Clearing first ensures that a load finding no assignments leaves no layers from an
        // earlier load.
        layers = null;
        loaded = false;

        List list = new ArrayList();
        String fileName = strings[8];
        Properties properties = ResourceFinder.loadProperties(fileName, strings[2]);

        if (properties != null) {
            loadFromProperties(fileName, properties, list);
        }

        if (r_.a1()) {
            OrderedProperties cache = BlockGroupLoader.getCache();

            if (cache != null) {
                // Both sources fill the same list, so for a meta named in both, the cache's layer
                // overwrites the file's.
                loadFromProperties(strings[6], cache, list);
            }
        }

        // The array may hold null gaps for metas that were never named; getRenderLayer returns
        // those nulls unchanged.
        if (!list.isEmpty()) {
            layers = (a8[])list.toArray(new a8[list.size()]);
            loaded = true;
        }
    }

    private static void loadFromProperties(String source, Properties properties, List list) {
        r_.b(strings[0] + source);

        // Layers are applied in this order, so a meta listed under several keys ends with the last
        // one, e.g. TRANSLUCENT over SOLID.
        assignLayer(strings[9], a8.SOLID, properties, list);
        assignLayer(strings[5], a8.CUTOUT, properties, list);
        assignLayer(strings[7], a8.CUTOUT_MIPPED, properties, list);
        assignLayer(strings[4], a8.TRANSLUCENT, properties, list);
    }

    /**
     * Reads the property formed from strings[1] plus the layer name and parses it with
     * BlockLookup. Each matcher with a positive meta gets this layer at that index.
     */
    private static void assignLayer(String layerName, a8 layer, Properties properties, List list) {
        String propertyKey = strings[1] + layerName;
        String value = properties.getProperty(propertyKey);

        if (value != null) {
            MetaMatcher[] matchers = new BlockLookup(strings[3]).parse(value);

            if (matchers != null) {
                for (int i = 0; i < matchers.length; i++) {
                    int meta = matchers[i].getMeta();

                    if (meta > 0) {
                        // Pads with nulls until the index exists: an empty list and meta 3 gain
                        // four entries, indices 0 to 3.
                        for (int size = list.size(); size < meta + 1; size++) {
                            list.add(null);
                        }

                        // A meta already holding a layer triggers an r_.c message naming the meta
                        // and the new layer before it is replaced.
                        if (list.get(meta) != null) {
                            r_.c(strings[10] + meta + strings[11] + layerName);
                        }

                        list.set(meta, layer);
                    }
                }
            }
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
