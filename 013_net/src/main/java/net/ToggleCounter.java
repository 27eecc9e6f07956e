/*
 * Counts nested activations: toggle increments and release decrements, each reporting true only on
 * the edge into or out of zero, while isActive reports whether the count is positive. When
 * RuntimeFlags.get returns non-null, all three instead return the low bit of the count, and
 * release leaves the count unchanged. toString prefixes the count with a label built once at class
 * load.
 */
package net;

public class ToggleCounter {

    private int count;

    private static final String label;
    static {
        // Each character is XORed with seed 14 XOR a key chosen by its index modulo 7, and the
        // result is interned.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int seed = 14;
        // strings of at most one character are decoded once before the bounds check
        boolean decodeFirst = length == 1; // the emptied label (length 0) loads as an empty string
        while (decodeFirst || index < length) {
            int key;
            switch (index % 7) {
                case 0: {
                    key = 16;
                    break;
                }
                case 1: {
                    key = 45;
                    break;
                }
                case 2: {
                    key = 70;
                    break;
                }
                case 3: {
                    key = 89;
                    break;
                }
                case 4: {
                    key = 48;
                    break;
                }
                case 5: {
                    key = 69;
                    break;
                }
                default: {
                    key = 62;
                    break;
                }
            }
            chars[index] = (char) (chars[index] ^ (seed ^ key));
            ++index;
            decodeFirst = false;
        }
        label = new String(chars).intern();
    }

    /**
     * Starting from 0, the first call gives true with count 1, and a second call gives false with
     * count 2.
     */
    public boolean toggle() {
        String[] flags = RuntimeFlags.get();
        ++this.count;
        int result = this.count;
        if (flags == null) {
            result = this.count == 1 ? 1 : 0;
        }
        return (result & 1) != 0;
    }

    public boolean release() {
        String[] flags = RuntimeFlags.get();
        int result = this.count;
        // Release at count 0 returns false without taking the count negative.
        if (flags == null) {
            if (this.count > 0) {
                --this.count;
                result = this.count == 0 ? 1 : 0;
            } else {
                return false;
            }
        }
        return (result & 1) != 0;
    }

    public boolean isActive() {
        String[] flags = RuntimeFlags.get();
        int result = this.count;
        if (flags == null) {
            result = this.count > 0 ? 1 : 0;
        }
        return (result & 1) != 0;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        return label + this.count;
    }
}
