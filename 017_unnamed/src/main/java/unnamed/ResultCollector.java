/*
 * Hands the outcome of an HTTP request to threads that share a map with it. A response or an
 * exception is put into that map under one of two keys from KEYS, and every thread waiting on the
 * map's monitor is then woken. Both callbacks lock the map, so the put and the notifyAll happen
 * under the monitor that a waiting thread must hold.
 */
package unnamed;

import java.util.Map;

final class ResultCollector implements ResourceKey {

    /**
     * The map is stored, not copied, so the caller keeps a reference it can wait on.
     */
    ResultCollector(Map map) {
        this.results = map;
    }

    @Override
    public void onResult(HttpRequest request, HttpResponse response) {
        synchronized (results) {
            // notifyAll runs while the lock is still held, so a woken thread gets the monitor only
            // after this put is done.
            results.put(KEYS[0], response);
            results.notifyAll();
        }
    }

    @Override
    public void onError(HttpRequest request, Exception error) {
        synchronized (results) {
            // Uses the same lock, put and notify order as onResult.
            results.put(KEYS[1], error);
            results.notifyAll();
        }
    }

    final Map results;
    private static final String[] KEYS;

    // Decodes the map keys from packed, XOR-masked data
    static {
        String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = ""
        .length();
        // Later chunk lengths are read from the character just before each chunk; the first is
        // fixed here.
        char chunkLength = '\b';
        int pos = -1;
        while (dataLength > 0) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 85;
                        break;
                    case 1:
                        mask = 64;
                        break;
                    case 2:
                        mask = 81;
                        break;
                    case 3:
                        mask = 75;
                        break;
                    case 4:
                        mask = 33;
                        break;
                    case 5:
                        mask = 125;
                        break;
                    default:
                        mask = 43;
                        break;
                }
                // The mask repeats every seven characters and restarts at index zero for each
                // chunk.
                chars[index] = (char) (chars[index] ^ (117 ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) >= dataLength) {
                break;
            }
            chunkLength = data.charAt(pos);
        }
        KEYS = strings;
    }
}
