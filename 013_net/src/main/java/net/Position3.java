package net;

import java.io.UnsupportedEncodingException;

public final class Position3 {
    int offsetX;
    int offsetY;
    int offsetZ;
    private static final long[] encodedConstants;
    private static final Integer[] constantCache;

    static {
        // Integer constants are packed as 8-byte chunks of two strings, each XOR-ed with a fixed key
        long key = 6294230475392956110L;
        long[] values = new long[4];
        try {
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (length > 0) { // the emptied table: its numbers load as 0
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long value = 0L;
                for (int byteIndex = 0; byteIndex < 8; byteIndex++) {
                    value = value << 8 | bytes[byteIndex] & 0xFFL;
                }
                values[count++] = value ^ key;
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedConstants = values;
        constantCache = new Integer[4];
    }

    @Override
    public boolean equals(Object obj) {
        if (ModeSwitch.getMode() == 0) return obj instanceof Position3;
        if (!(obj instanceof Position3)) return false;
        Position3 other = (Position3) obj;
        return this.offsetX == other.offsetX
                && this.offsetY == other.offsetY
                && this.offsetZ == other.offsetZ;
    }

    @Override
    public int hashCode() {
        constant(13032, 8509964645577772225L);
        constant(13439, 6294943881465088599L);
        int seed = constant(31463, 3652472368148284621L);
        int hash = constant(27160, 335591956018009139L) * seed + offsetX;
        hash = constant(27160, 335591956018009139L) * hash + offsetY;
        return constant(27160, 335591956018009139L) * hash + offsetZ;
    }

    private static int constant(int id, long key) {
        int index = id ^ (int) (key & 0x7FFFL) ^ 0x7E29;
        if (constantCache[index] == null) {
            constantCache[index] = new Integer((int) (encodedConstants[index] ^ key));
        }
        return constantCache[index];
    }
}
