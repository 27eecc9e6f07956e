/*
 * Handles the completion of one download for a single user. When bytes arrive, it decodes them as
 * text using a charset name from the decoded string table and parses that text as JSON.
 * LayerParser turns the JSON into a LayerGroup, which is enabled and stored in CosmeticCache under
 * the username given at construction. Any exception while decoding, parsing or caching is caught
 * and logged through r_.b with the URL and the exception's class and message, so a failed download
 * leaves whatever entry the cache already holds.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.r_;

public class CapeDownloadCallback implements DownloadCallback {

    private String username = null;
    public CapeDownloadCallback(String username) {
        this.username = username;
    }

    @Override
    public void onResult(String url, byte[] data, Throwable error) {
        String key = CosmeticRenderer.getKey();

        // A null data array is ignored without logging; the error argument is never read here.
        if(data != null) {
            try {
                String json = new String(data, strings[1]);
                JsonElement root = (new JsonParser()).parse(json);
                LayerGroup layers = (new LayerParser(this.username)).parseLayers(root);

                if(key != null || layers != null) {
                    layers.setEnabled(true);
                    // Replaces the empty placeholder group that CosmeticCache.getCosmetics stored
                    // before it started this download.
                    CosmeticCache.put(this.username, layers);
                }
            } catch(Exception e) {
                r_.b(strings[0] + url + strings[2] + e.getClass().getName() + strings[3] + e.getMessage());
            }
        }

    }

    /**
     * Table built once by the static block below; index 1 is used as the charset name, and indexes
     * 0, 2 and 3 as pieces of the log message.
     */
    private static final String[] strings;
    /**
     * Builds the table by cutting the data string into segments, where the character just after
     * each segment gives the length of the next one. Each character is XOR-ed with the seed
     * combined with one of seven masks, chosen by its position modulo 7.
     */
    static
    {
        String[] decoded = new String[4];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int segmentLength = 29;
        int pos = -1;
        int seed = 36;
        boolean lastBlock = false;
        while(true)
        {
            // pos starts at -1, so this first increment lands on index 0; on later passes it steps
            // over the length character.
            pos += 1;
            char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            for(int idx = 0; idx < chars.length; ++idx)
            {
                int mask;
                switch(idx%7)
                {
                    case 0:
                        mask = 49;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 78;
                        break;
                    case 3:
                        mask = 110;
                        break;
                    case 4:
                        mask = 35;
                        break;
                    case 5:
                        mask = 57;
                        break;
                    default:
                        mask = 6;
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
            if(lastBlock)
            {
                strings = decoded;
                break;
            }
            // the remaining strings come from a second block with its own seed
            data = "";
            dataLength = data.length();
            segmentLength = 2;
            pos = -1;
            seed = 90;
            lastBlock = true;
        }
    }
}
