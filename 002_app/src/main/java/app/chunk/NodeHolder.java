package app.chunk;

import lombok.Generated;

import net.minecraft.client.u90edu660eu6770_No;

public class NodeHolder implements Marker2 {

    u90edu660eu6770_No node;
    private static final String TO_STRING_PREFIX;
    private static final long[] ENCODED_CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    static {
        try {
            // decode the toString prefix
            char[] chars = "".toCharArray();
            int index = 0;
            while (index < chars.length) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 15;
                        break;
                    case 1:
                        key = 70;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 38;
                        break;
                    case 4:
                        key = 120;
                        break;
                    case 5:
                        key = 109;
                        break;
                    default:
                        key = 11;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (41 ^ key));
                index++;
            }
            TO_STRING_PREFIX = new String(chars).intern();

            // unpack the encoded int constants, eight bytes per entry
            long mask = 1545332618419877876L;
            long[] encoded = new long[3];
            int entry = 0;
            String packed = "";
            int packedLength = ""
                    .length();
            int end = 0;
            while (end < packedLength) {
                int start = end;
                end += 8;
                byte[] bytes = packed.substring(start, end).getBytes("");
                encoded[entry++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            }
            ENCODED_CONSTANTS = encoded;
            CONSTANT_CACHE = new Integer[3];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Generated
    public u90edu660eu6770_No getNode(Object[] os) {
        return node;
    }

    @Generated
    public void setNode(Object[] os) {
        node = (u90edu660eu6770_No) os[0];
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NodeHolder)) {
            return false;
        }
        NodeHolder other = (NodeHolder) o;
        if (!other.canEqual(new Object[]{this})) {
            return false;
        }
        u90edu660eu6770_No thisNode = this.getNode(new Object[0]);
        u90edu660eu6770_No otherNode = other.getNode(new Object[0]);
        if (thisNode == null ? otherNode != null : !thisNode.equals(otherNode)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object[] os) {
        return os[0] instanceof NodeHolder;
    }

    @Override
    @Generated
    public int hashCode() {
        constant(8903, 1232272925117605637L);
        int result = 1;
        u90edu660eu6770_No currentNode = getNode(new Object[0]);
        return result * constant(6123, 1044734089373798952L)
                + (currentNode == null ? constant(724, 1503435607758980884L) : currentNode.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        String nodeText = String.valueOf(getNode(new Object[0]));
        return TO_STRING_PREFIX + nodeText + "";
    }

    @Generated
    public NodeHolder(u90edu660eu6770_No node) {
        this.node = node;
    }

    // decodes a cached int constant by its scrambled index
    private static int constant(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x45c2;
        if (CONSTANT_CACHE[index] == null) {
            CONSTANT_CACHE[index] = (int) (ENCODED_CONSTANTS[index] ^ key);
        }
        return CONSTANT_CACHE[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
