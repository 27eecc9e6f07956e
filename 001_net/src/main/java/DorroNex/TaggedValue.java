/*
 * Pairs an integer kind code with an arbitrary payload object and renders the kind as text through
 * a string table. The static initializer builds the table once by calling unpack twice, passing
 * the first call's end index to the second so they fill consecutive slots. toString then reads
 * those slots by fixed index through S.
 */
package DorroNex;

public class TaggedValue {
    public int kind = KIND_NULL;
    public Object value = null;
    public static final int KIND_NULL = 0;
    public static final int KIND_INT = 1;
    public static final int KIND_STRING = 2;
    public static final int KIND_PAIR = 3;
    public static final int KIND_ARRAY = 4;
    public static final int KIND_OBJECT = 5;
    public static final int KIND_BOOL = 6;
    public static final int NONE = -1;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        // A kind outside NONE through KIND_BOOL matches no case and yields an empty string. Only
        // KIND_NULL appends the payload.
        StringBuffer sb = new StringBuffer();
        switch (kind) {
            case NONE:  sb.append(S(4));  break;
            case KIND_NULL:  sb.append(S(1)).append(value).append("");  break;
            case KIND_INT:  sb.append(S(0));  break;
            case KIND_STRING:  sb.append(S(7));  break;
            case KIND_PAIR:  sb.append(S(5));  break;
            case KIND_ARRAY:  sb.append(S(2));  break;
            case KIND_OBJECT:  sb.append(S(6));  break;
            case KIND_BOOL:  sb.append(S(3));  break;
        }
        return sb.toString(); } // end of toString()

    private static final String S(int i) { return strings[i]; }

    private static final String[] strings = new String[8];
    static { java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
    // Two packed tables of length-prefixed chunks, each XOR-masked with its own key.
    int i = 0;
    i = unpack("", 13, 22, i);
    unpack("", 8, 6, i);
    } // end of <clinit>

    /**
     * Decodes chunks into slots starting at i and returns the next free slot. The first chunk's
     * length comes from chunkLength, and each later length is the char right after the previous
     * chunk. For example, length 13 covers positions 0 to 12, position 13 holds the next length,
     * and that chunk starts at 14.
     */
    private static int unpack(String packed, int chunkLength, int key, int i) {
        int pos = -1;
        while (!packed.isEmpty()) {
            pos++;
            char t1[] = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < t1.length; j++) {
                t1[j] ^= key ^ mask(j);
            }
            strings[i++] = new String(t1).intern();
            pos += chunkLength;
            if (pos >= packed.length()) {
                return i;
            }
            chunkLength = packed.charAt(pos);
        }
        return i;
    }

    private static int mask(int j) {
        switch (j % 7) {
            case 0: return 85;
            case 1: return 15;
            case 2: return 86;
            case 3: return 71;
            case 4: return 114;
            case 5: return 94;
            default: return 43;
        }
    }

}

// end of DorroNex/TaggedValue.java
