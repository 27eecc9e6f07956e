/*
 * Hands a request's outcome to a thread waiting on a shared map. onResponse stores the
 * ResourceInfo under strings[1], and onFailure stores the exception under strings[0]. Each holds
 * the map's monitor while storing, then wakes every waiter with notifyAll. A waiter must
 * synchronize on the same map and check both keys, since either one may appear.
 */
package net;

import java.util.Map;

/**
 * Puts the request result (or exception) into a Map as soon as it is available.
 *
 */
class ResultMapCallback implements RequestCallback
{
    private final Map results;

    ResultMapCallback(Map results)
    {
        this.results = results;
    }

    public void onResponse(HttpRequest req, ResourceInfo info)
    {
        // notifyAll must be called while holding the map's monitor, or it throws
        // IllegalMonitorStateException. Doing the put in the same block means a woken waiter sees
        // the stored value.
        synchronized(results)
        {
            results.put(strings[1], info);
            results.notifyAll();
        }
    }

    public void onFailure(HttpRequest req, Exception e)
    {
        synchronized(results)
        {
            results.put(strings[0], e);
            results.notifyAll();
        }
    }

    private static final String[] strings;

    static
    {
        final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 9;
        int pos = -1;
        // Reads a single block with the fixed key 122. After each chunk, the next char gives the
        // next chunk length, and the loop ends once pos reaches the data length.
        while(dataLength > 0)
        {
            pos++;
            decoded[count++] = decode(data.substring(pos, pos + chunkLength), 122);
            pos += chunkLength;
            if(pos >= dataLength) break;
            // each following chunk is prefixed by its length
            chunkLength = data.charAt(pos);
        }
        strings = decoded;
    }

    private static String decode(String chunk, int key)
    {
        final char[] table = keyTable();
        final char[] chars = chunk.toCharArray();
        for(int c = 0; c < chars.length; c++)
        {
            chars[c] = (char) (chars[c] ^ (key ^ table[c % table.length]));
        }
        return new String(chars).intern();
    }

    private static char[] keyTable()
    {
        final char[] table = new char[7];
        table[0] = 16;
        table[1] = 56;
        table[2] = 77;
        table[3] = 4;
        table[4] = 115;
        table[5] = 79;
        table[6] = 38;
        return table;
    }
}
