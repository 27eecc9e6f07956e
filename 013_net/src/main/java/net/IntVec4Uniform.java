package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class IntVec4Uniform extends UniformBase {

    private int[][] slots;
    private static final int seedValue;
    private static final long[] keyLongs;
    private static final Integer[] intCache;

    static {
        try {
            int count = 0;
            long key = 7130838588545489757L;
            String text = "";
            int textLength = text.length();
            int offset = 0;
            long[] longs = new long[4];
            // -1 while the first text is read, 0 while the second one is read
            int state = -1;
            while (textLength > 0) { // the emptied table: its numbers load as 0
                int start = offset;
                offset += 8;
                byte[] chunk = text.substring(start, offset).getBytes("");
                long[] longs1 = longs;
                int slot = count;
                count++;
                long block = ((chunk[0] & 0xFFL) << 56)
                    | ((chunk[1] & 0xFFL) << 48)
                    | ((chunk[2] & 0xFFL) << 40)
                    | ((chunk[3] & 0xFFL) << 32)
                    | ((chunk[4] & 0xFFL) << 24)
                    | ((chunk[5] & 0xFFL) << 16)
                    | ((chunk[6] & 0xFFL) << 8)
                    | (chunk[7] & 0xFFL);
                long decoded = block ^ key;
                longs1[slot] = decoded;
                if (offset < textLength) {
                    continue;
                }
                if (state == 0) {
                    break;
                }
                text = "";
                textLength = text.length();
                offset = 0;
                state = 0;
            }
            keyLongs = longs;
            intCache = new Integer[4];
            seedValue = decodeInt(1823, 4897785696919856715L);
        } catch (java.io.UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    public IntVec4Uniform(String name) {
        super(name);
        init();
    }

    public void setInt4(int x, int y, int z, int w) {
        int[] table = UniformBase.getTable();
        int index = getIndex();
        int[] values = this.slots[index];
        int baseValue = values[0];
        int location = baseValue;
        if (table != null) {
            if (baseValue == x) {
                baseValue = values[1];
                if (baseValue == y) {
                    baseValue = values[2];
                    if (baseValue == z) {
                        baseValue = values[3];
                        if (baseValue == w) {
                            return;
                        }
                    }
                }
            }
            values[0] = x;
            values[1] = y;
            values[2] = z;
            values[3] = w;
            location = getUniformLocation();
            if (location < 0) {
                return;
            }
        }
        ARBShaderObjects.glUniform4iARB(location, x, y, z, w);
        refresh();
    }

    public int[] getInt4() {
        int index = getIndex();
        return this.slots[index];
    }

    @Override
    protected void onIndexChange(int index) {
        int[] table = UniformBase.getTable();
        if (index >= this.slots.length) {
            int[][] oldValues = this.slots;
            int[][] newValues = new int[index + decodeInt(9547, 8025580072391115806L)][];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.slots = newValues;
        }
        if (table == null || this.slots[index] == null) {
            int value = decodeInt(28040, 5273679805985180895L);
            this.slots[index] = new int[] {value, value, value, value};
        }
    }

    @Override
    protected void init() {
        int value = decodeInt(28040, 5273679805985180895L);
        this.slots = new int[][] {
                new int[] {decodeInt(18276, 387660019238037042L), value, value, value}
        };
    }

    private static int decodeInt(int id, long salt) {
        int slot = (int) (salt & 0x7FFFL);
        int mixed = id ^ slot ^ 0x2154;
        if (intCache[mixed] != null) {
            return intCache[mixed];
        }
        long base = keyLongs[mixed];
        int value = (int) (base ^ salt);
        intCache[mixed] = value;
        return value;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // The hooks of the built UniformBase, under this class's names.
    @Override
    protected void ensureCapacity(int index) {
        onIndexChange(index);
    }

    @Override
    protected void initStorage() {
        init();
    }
}
