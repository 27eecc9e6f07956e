/*
 * Int shader uniform that caches one value per index of its ConfigMap and uploads a value through
 * ARBShaderObjects only when it changes. The static block fills a key table that decodeInt reads
 * lazily for the default value and the growth step. onClear resets storage to one slot, and
 * onIndexSet widens the storage when a larger index is selected.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class IntUniform extends ConfigMap {
    private int[] values;
    private final static long[] keys;
    private final static Integer[] keyTable;
    private final static int defaultValue;

    // decodes the constant table, stored over two strings read one after the other
    static {
        try {
            long[] decoded = new long[4];
            int i = 0;
            for (String s : new String[]{"", ""}) {
                int l = s.length();
                int n = 0;
                do {
                    byte[] bytes = s.substring(n, n += 8).getBytes("");
                    decoded[i++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 1189632580532627726L;
                } while (n < l);
            }
            keys = decoded;
            keyTable = new Integer[4];
            defaultValue = decodeInt(12836, 5005462812215817251L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks a slot by XORing nr, the low 15 bits of n and a fixed mask, then caches keys[slot] ^ n
     * cut to an int, so repeat calls with the same pair reuse the stored result.
     */
    private static int decodeInt(int nr, long n) {
        int idx = nr ^ (int) (n & 0x7fffL) ^ 1543;
        if ((keyTable[idx] == null)) {
            keyTable[idx] = (int) (keys[idx] ^ n);
        }
        return keyTable[idx];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public IntUniform(String name) {
        super(name);
        onClear();
    }

    public void setUniform(int value) {
        int index = getIndex();
        // An equal value returns early, so setting the same value again makes no GL call.
        if (value != values[index]) {
            values[index] = value;
            int uniform = getLocation();
            // A negative location skips the upload, but the cached value has already changed.
            if (uniform >= 0) {
                ARBShaderObjects.glUniform1iARB(uniform, value);
                flush();
            }
        }
    }

    public int getUniform() {
        int index = getIndex();
        return values[index];
    }

    @Override
    protected void onIndexSet(int index) {
        if (index >= values.length) {
            int[] oldValues = values;
            // Grows to index plus a decoded margin, copies the old slots, and fills each new slot
            // with a decoded default.
            values = new int[index + decodeInt(7848, 500892140983261357L)];
            System.arraycopy(oldValues, 0, values, 0, oldValues.length);
            for (int i = oldValues.length; i < values.length; i++) {
                values[i] = decodeInt(1948, 2196306264375591320L);
            }
        }
    }

    @Override
    protected void onClear() {
        values = new int[1];
        values[0] = decodeInt(25782, 4793448021677597360L);
    }
}
