/*
 * Loads custom sky layers from numbered property resources into a per-slot table, then draws the
 * slot picked for the current world. reload clears the shared static table and, when Config
 * enables custom skies, rebuilds it through loadSkies. renderSky and hasSky read that same table
 * without changing it, and both pick the slot the same way. Resource names and log messages come
 * from the string table built by the static initializer.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.hv;
import net.minecraft.lA;
import net.minecraft.wA;

public class SkyRenderer {
    /**
     * Indexed first by sky slot, then by layer in load order. Null means no skies are loaded, so
     * renderSky draws nothing and hasSky returns false.
     */
    private static SkyLayer[][] skies = null;
    /**
     * Path fragments and log prefixes; loadSkies reads entries 0 to 5.
     */
    private static final String[] strings;

    public static void reset() {
        skies = null;
    }

    public static void reload() {
        reset();
        if (Config.isCustomSkyEnabled()) {
            skies = loadSkies();
        }

    }

    private static SkyLayer[][] loadSkies() {
        boolean bl = FragmentInfo.getEntries() != null;
        String defPath = strings[5];
        int maxSkyNum = -1;
        SkyLayer[][] allSkies = new SkyLayer[10][0];

        for (int skyNum = 0; skyNum < allSkies.length; ++skyNum) {
            String pathSkyNum = defPath + skyNum + strings[2];
            List<SkyLayer> layerList = new ArrayList<>();

            for (int layerNum = 1; layerNum < 1000; ++layerNum) {
                // The name is prefix, slot number, separator, layer number and suffix, so layer 2
                // of slot 0 is strings[5] + 0 + strings[2] + 2 + strings[3].
                String locStr = pathSkyNum + layerNum + strings[3];

                try {
                    lA loc = new lA(locStr);
                    InputStream in = Config.getResourceStream(loc);
                    // A null stream ends this slot's layers. An IOException other than
                    // FileNotFoundException is only printed, and the next layer number is tried.
                    if (in == null && !bl) {
                        break;
                    }

                    Properties props = new Properties();
                    props.load(in);
                    in.close();
                    Config.debug(strings[0] + locStr);
                    // The same prefix, slot and layer, with strings[1] in place of strings[3];
                    // SkyLayer takes it as its base path.
                    String basePath = pathSkyNum + layerNum + strings[1];
                    SkyLayer skyLayer = new SkyLayer(props, basePath);
                    if (skyLayer.isActive(locStr)) {
                        lA locTex = new lA(skyLayer.texture);
                        net.minecraft.client.eb tex = PathCrypto.getTexture(locTex);
                        if (!bl) {
                            if (tex == null) {
                                Config.warn(strings[4] + locTex);
                            } else {
                                // The texture's a() value becomes the layer's priority before the
                                // layer is listed.
                                skyLayer.priority = tex.a();
                                layerList.add(skyLayer);
                                in.close();
                            }
                        }
                    }
                } catch (FileNotFoundException e) {
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!bl) {
                if (layerList.size() > 0) {
                    SkyLayer[] layers = new SkyLayer[layerList.size()];
                    layerList.toArray(layers);
                    allSkies[skyNum] = layers;
                    maxSkyNum = skyNum;
                }
            } else {
                SkyLayer[] layers = new SkyLayer[layerList.size()];
                layerList.toArray(layers);
                allSkies[skyNum] = layers;
                maxSkyNum = skyNum;
            }
        }

        // When the flag is set, count keeps maxSkyNum; otherwise one is added to turn the highest
        // slot index into a length.
        int count = maxSkyNum;
        if (!bl) {
            if (maxSkyNum < 0) {
                return null;
            }

            count = maxSkyNum + 1;
        }

        SkyLayer[][] newSkies = new SkyLayer[count][0];

        for(int i = 0; bl || i < newSkies.length; ++i) {
            newSkies[i] = allSkies[i];
        }

        return newSkies;
    }

    /**
     * With the flag clear, nothing is drawn unless setting bc is at least 8 and world.k.m() gives
     * a slot inside the table that holds a layer array. Layers are drawn in load order, each one
     * only if isVisible accepts the world and the time of day.
     */
    public static void renderSky(wA world, hv renderGlobal, float partialTicks, float brightness) {
        boolean bl = FragmentInfo.getEntries() != null;
        if (skies != null) {
            int skyIndex = Config.getGameSettings().bc;
            if (!bl) {
                if (skyIndex < 8) {
                    return;
                }

                skyIndex = world.k.m();
                if (skyIndex < 0) {
                    return;
                }
            }

            if (skyIndex < skies.length) {
                SkyLayer[] layers = skies[skyIndex];
                if (layers == null) {
                    return;
                }

                long time = world.O();
                // Time of day wraps every 24000 ticks: a world time of 50000 gives 2000.
                int timeOfDay = (int)(time % 24000L);
                int layerIndex = 0;

                while(true) {
                    // with the flag set the first layer is taken before the bounds check
                    if (bl && layerIndex == 0 || layerIndex < layers.length) {
                        SkyLayer layer = layers[layerIndex];
                        if (bl) {
                            layer.render(timeOfDay, partialTicks, brightness);
                        } else if (layer.isVisible(world, timeOfDay)) {
                            layer.render(timeOfDay, partialTicks, brightness);
                        }

                        ++layerIndex;
                        continue;
                    }

                    // Runs once, after the last layer, with the same brightness that each layer
                    // received.
                    FragmentReflection.applyBlendAlpha(brightness);
                    break;
                }
            }
        }

    }

    /**
     * Picks the slot as renderSky does and returns true only when that slot has at least one
     * layer. A slot index past the end of the table gives false. With the flag set, the result is
     * the low bit of setting bc.
     */
    public static boolean hasSky(wA world) throws Exception {
        boolean bl = FragmentInfo.getEntries() != null;
        if (skies == null) {
            return false;
        } else {
            int skyIndex = Config.getGameSettings().bc;
            if (!bl) {
                if (skyIndex < 8) {
                    return false;
                }

                skyIndex = world.k.m();
                if (skyIndex < 0) {
                    return false;
                }

                if (skyIndex < skies.length) {
                    SkyLayer[] skyLayers = skies[skyIndex];
                    if (skyLayers == null) {
                        return false;
                    }

                    // Turns the layer count into 1 or 0, so the bit test below gives the answer.
                    skyIndex = skyLayers.length > 0 ? 1 : 0;
                    return (skyIndex & 1) != 0;
                }

                skyIndex = 0;
            }

            return (skyIndex & 1) != 0;
        }
    }

    // decodes the string table, stored in two blocks with different keys
    static {
        String[] decoded = new String[6];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // Reads data in chunks. The first chunk's length is this initial value, and each later
        // chunk's length is the character just after the previous chunk. Each character is XORed
        // with key XOR a mask that cycles through seven values by its position in the chunk, and
        // each chunk becomes one interned table entry.
        char chunkLength = '\u0016';
        int key = 41;
        int pos = -1;
        boolean secondBlock = false;

        while (true) {
            pos++;
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();

            for (int i = 0; i < chars.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 77;
                        break;
                    case 1:
                        mask = 33;
                        break;
                    case 2:
                        mask = 22;
                        break;
                    case 3:
                        mask = 108;
                        break;
                    case 4:
                        mask = 59;
                        break;
                    case 5:
                        mask = 10;
                        break;
                    default:
                        mask = 63;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }

            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }

            if (secondBlock) {
                break;
            }

            // When the first block runs out, the same loop reads a second block with its own data,
            // first chunk length and key. It keeps filling the table where the first block
            // stopped.
            secondBlock = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\u001e';
            key = 15;
            pos = -1;
        }

        strings = decoded;
        skies = null;
    }
}
