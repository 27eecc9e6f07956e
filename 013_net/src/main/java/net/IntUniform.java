/*
 * Caches the last int sent for each index of a shader uniform and calls glUniform1iARB only when
 * the current index's value changes. onIndexChange grows the per-index array once an index at or
 * past its end is needed. The initial, padding and fill values come from constant(), which reads a
 * long table decoded once at class load and boxes each entry on first use.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * Cached integer uniform for OpenGL shaders.
 * Avoids redundant uniform uploads when value unchanged.
 */
public class IntUniform extends UniformBase {

    /**
     * Assigned by init in the constructor, so it is non-null before set or get run.
     */
    private int[] values;
    private static final int SPARE_CONSTANT;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    static {
        try {
            // Integer constants are stored encoded in two strings, eight bytes per value
            long key = 4027374633143830991L;
            long[] decoded = new long[4];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;
            // Uses the same chunk scheme with its own key and four slots. The loop ends only after
            // the second string is used up.
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                decoded[count++] = toLong(bytes) ^ key;
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            CONSTANTS = decoded;
            CONSTANT_CACHE = new Integer[4];
            SPARE_CONSTANT = constant(22286, 3432461873711380394L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public IntUniform(String name) {
        super(name);
        init();
    }

    public void set(int value) {
        int index = getIndex();
        // Cache to avoid redundant GL calls
        if (value != values[index]) {
            values[index] = value;
            int location = getUniformLocation();
            if (location >= 0) {
                ARBShaderObjects.glUniform1iARB(location, value);
                refresh();
            }
        }
    }

    public int get() {
        return values[getIndex()];
    }

    @Override
    protected void onIndexChange(int newSize) {
        if (newSize >= values.length) {
            // Grows past newSize by a margin from constant() and copies the old values. The new
            // tail is filled with another constant, so fresh indices start defined.
            int[] expanded = new int[newSize + constant(9393, 8612907149882098710L)];
            System.arraycopy(values, 0, expanded, 0, values.length);
            for (int i = values.length; i < expanded.length; i++) {
                expanded[i] = constant(16186, 6534222211783663516L);
            }
            values = expanded;
        }
    }

    @Override
    protected void init() {
        values = new int[] {constant(8535, 754757668653466098L)};
    }

    // Decodes one stored constant and caches it
    private static int constant(int id, long key) {
        // The slot comes from id and the low fifteen bits of key, and the same key then unmasks
        // the stored long. Each call site's pair therefore picks one of the four cached entries.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x20a4;
        if (CONSTANT_CACHE[index] == null) {
            CONSTANT_CACHE[index] = Integer.valueOf((int) (CONSTANTS[index] ^ key));
        }
        return CONSTANT_CACHE[index];
    }

    private static long toLong(byte[] bytes) {
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
