/*
 * Keeps one LayerGroup per player name in a lazily created static map and hands it to the renderer
 * each frame. On the first lookup of a name, getCosmetics stores an empty LayerGroup at once and
 * starts a DownloadTask, whose CapeDownloadCallback later replaces that entry with the parsed
 * result. When debug mode is on, the local player's entry is cleared at most once per REFRESH_RATE
 * milliseconds so the next lookup downloads it again. getCosmetics and put are synchronized on the
 * class, so the callback's put and the frame lookups do not interleave.
 */
package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.K;
import net.minecraft.client.c5;
import net.minecraft.client.k5;

public class CosmeticCache {

    /**
     * Created on first use by getCache.
     */
    private static Map cache = null;
    /**
     * Set in the static block from Boolean.getBoolean on the property named by strings[2], so it
     * is true only when that system property equals true, ignoring case.
     */
    private static boolean debugMode = false;
    private static long lastRefresh = 0L;
    /**
     * Milliseconds between debug refreshes; because lastRefresh is set at class load, the first
     * refresh can come 5000 ms after loading.
     */
    private static final long REFRESH_RATE = 5000L;

    /**
     * Looks up the player's group, which may start a download, and draws it with the given model
     * and timing values.
     */
    public static void render(c5 modelPlayerBase, k5 player, float partialTicks, float tickDelta) {
        String key = CosmeticRenderer.getKey();
        LayerGroup layerGroup = getCosmetics(player);

        if(key != null || layerGroup != null) {
            layerGroup.render(modelPlayerBase, player, partialTicks, tickDelta);
        }
    }

    public static synchronized LayerGroup getCosmetics(k5 player) {
        String key = CosmeticRenderer.getKey();

        // Example: with lastRefresh at 10000, a call at 14999 skips this block, and one at 15001
        // clears the local entry and moves lastRefresh to 15001.
        if(debugMode && (key != null || System.currentTimeMillis() > lastRefresh + REFRESH_RATE)) {
            k5 self = K.N().B;

            if(key != null) {
                player = self;
            } else if(self != null) {
                // Storing null rather than removing still counts as a miss below, so the next
                // lookup of this name gets a new placeholder and a new download.
                put(self.n_4(), (LayerGroup)null);
                lastRefresh = System.currentTimeMillis();
            }
        }

        String name = player.n_4();
        // with a key set, the name itself is taken as the cached entry
        Object entry = name;

        if(key == null) {
            // A player without a name gets no entry and no download.
            if(name == null) {
                return null;
            }

            entry = getCache().get(name);
        }

        LayerGroup layers = (LayerGroup)entry;

        if(key != null) {
            return layers;
        }

        // The placeholder goes in before the download starts, so later frames find it and do not
        // start a second download for the same name.
        if(layers == null) {
            layers = new LayerGroup();
            getCache().put(name, layers);
            CapeDownloadCallback callback = new CapeDownloadCallback(name);
            // The URL is the resolved base URL followed by strings[0], the name and strings[1];
            // the name is inserted unchanged.
            String url = ResourceDownloader.resolveBaseUrl() + strings[0] + name + strings[1];
            (new DownloadTask(url, callback)).start();
        }

        return layers;
    }

    public static synchronized void put(String username, LayerGroup layers) {
        getCache().put(username, layers);
    }

    /**
     * Not synchronized itself; its callers getCosmetics and put hold the class lock.
     */
    private static Map getCache() {
        String key = CosmeticRenderer.getKey();

        if(key == null && cache == null) {
            cache = new HashMap();
        }

        return cache;
    }

    private static final String[] strings;
    static
    {
        String[] decoded = new String[3];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int segmentLength = 7;
        int pos = -1;
        int seed = 121;
        while(true)
        {
            pos += 1;
            char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            for(int idx = 0; idx < chars.length; ++idx)
            {
                int mask;
                switch(idx%7)
                {
                    case 0:
                        mask = 47;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 1;
                        break;
                    case 3:
                        mask = 8;
                        break;
                    case 4:
                        mask = 15;
                        break;
                    case 5:
                        mask = 71;
                        break;
                    default:
                        mask = 117;
                        break;
                }
                chars[idx] = (char)(chars[idx]^(seed^mask));
            }
            decoded[count++] = (new String(chars)).intern();
            pos += segmentLength;
            if(pos < dataLength)
            {
                segmentLength = data.charAt(pos);
                continue;
            }
            strings = decoded;
            // Runs after the decoding loop because debugMode needs strings[2].
            cache = null;
            debugMode = Boolean.getBoolean(strings[2]);
            lastRefresh = System.currentTimeMillis();
            break;
        }
    }
}
