package app.chunk;

import lombok.Getter;

import net.minecraft.client.Handle;

@Getter
public class HandleWrapper implements Marker2 {

    private final Handle handle;

    public HandleWrapper(Handle handle) {
        this.handle = handle;
    }

    public Handle getHandle() {
        return this.handle;
    }

    protected boolean isSameType(final Object comparison) {
        return comparison instanceof HandleWrapper;
    }

    @Override
    public boolean equals(final Object generic) {
        if (generic == this) return true;
        else if (!(generic instanceof HandleWrapper)) return false;
        final HandleWrapper that = (HandleWrapper) generic;
        if (!that.isSameType(this)) return false;
        final HandleWrapper self = this;

        final Handle s = self.getHandle(), t = that.getHandle();
        return s == null ? t == null : s.equals(t);
    }

    @Override
    public int hashCode() {
        constant(23932, 3797853135566602669L);
        int result = 1;
        final Handle handle = getHandle();

        result = result * constant(31884, 4756188883459317852L)
            + (handle == null ? constant(26680, 6061278370216457450L) : handle.hashCode());
        return result;
    }

    private static final String tag;
    private static final long[] encodedConstants;
    private static final Integer[] constantCache;

    // Decodes the toString prefix and the encoded hash constants.
    static {
        try {
            char[] chars = "".toCharArray();
            int index = 0;
            while (index < chars.length) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 49;
                        break;
                    case 1:
                        key = 74;
                        break;
                    case 2:
                        key = 40;
                        break;
                    case 3:
                        key = 87;
                        break;
                    case 4:
                        key = 99;
                        break;
                    case 5:
                        key = 80;
                        break;
                    default:
                        key = 119;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (71 ^ key));
                index++;
            }
            tag = new String(chars).intern();

            long mask = 5554167005382109369L;
            long[] values = new long[3];
            int slot = 0;
            String source = "";
            int sourceLength = "".length();
            int offset = 0;
            while (offset < sourceLength) {
                int start = offset;
                offset += 8;
                byte[] bytes = source.substring(start, offset).getBytes("");
                values[slot++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            }
            encodedConstants = values;
            constantCache = new Integer[3];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        return tag + getHandle() + "";
    }

    private static int constant(int id, long key) {
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x5cd0;
        if (constantCache[slot] == null) {
            constantCache[slot] = (int) (encodedConstants[slot] ^ key);
        }
        return constantCache[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Handle getHandle(Object[] args) {
        return this.handle;
    }
}
