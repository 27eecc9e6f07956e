/*
 * Pairs an integer kind with an arbitrary value and renders it as text chosen by the kind. The
 * static block decodes eight strings into the TEXT_ constants. toString picks one of them by kind
 * and appends the value itself only for TYPE_0. ControlFlags.fallThrough, read once per call,
 * decides whether a case stops at its own text or also appends the texts of all later cases.
 */
package unnamed;

public class TaggedValue {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    /**
     * Kind is not checked; any int is stored, and a kind outside -1 to 6 makes toString return an
     * empty string.
     */
    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Both fields are public and mutable, so kind and value can change between construction and
     * toString. The constructor overwrites these initial values.
     */
    public int kind = 0;
    public Object value = null;

    @Override
    public String toString() {
        // Taking a local copy keeps one rendering consistent even if the flag changes during the
        // call.
        boolean fallThrough = ControlFlags.fallThrough;
        StringBuffer o = new StringBuffer();
        // With the flag set, each case also appends the texts of the cases below it.
        switch (kind) {
            case TYPE_0:
                // StringBuffer.append(Object) writes "null" for a null value. With the flag set,
                // kind 0 yields TEXT_0, the value, then TEXT_1 through TEXT_6 and TEXT_NONE.
                o.append(TEXT_0).append(value).append("");
                if (!fallThrough) break;
            case TYPE_1:
                o.append(TEXT_1);
                if (!fallThrough) break;
            case TYPE_2:
                o.append(TEXT_2);
                if (!fallThrough) break;
            case TYPE_3:
                o.append(TEXT_3);
                if (!fallThrough) break;
            case TYPE_4:
                o.append(TEXT_4);
                // Kind 4 without the flag gives only TEXT_4; with the flag it gives TEXT_4,
                // TEXT_5, TEXT_6 and TEXT_NONE in that order.
                if (!fallThrough) break;
            case TYPE_5:
                o.append(TEXT_5);
                if (!fallThrough) break;
            case TYPE_6:
                o.append(TEXT_6);
                if (!fallThrough) break;
            // TYPE_NONE comes last and always breaks, so the flag cannot extend it, and every
            // flagged chain ends here.
            case TYPE_NONE:
                o.append(TEXT_NONE);
                break;
        }
        return o.toString();
    }

    /**
     * All eight are final, so the static block must assign every one of them exactly once.
     */
    private static final String TEXT_0, TEXT_1, TEXT_2, TEXT_3, TEXT_4, TEXT_5, TEXT_6, TEXT_NONE;

    // Decodes the string table.
    static {

        String[] decoded = new String[0x08];
        char[] chars;
        int i;
        // Each char is XORed with a key picked by index mod 5; index 9, for example, gives 9 % 5 =
        // 4 and key 0x44. The same five keys serve all eight entries.
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[0] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[1] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[2] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[3] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[4] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[5] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[6] = new String(chars).intern();
        chars = "".toCharArray();
        i = 0;
        while (i < chars.length) {
            switch(i % 0x05) {
                case 0x03: chars[i] ^= 0x37; break;
                case 0x02: chars[i] ^= 0x53; break;
                case 0x01: chars[i] ^= 0x1a; break;
                case 0x04: chars[i] ^= 0x44; break;
                case 0x00: chars[i] ^= 0x6d; break;
            }
            i++;
        }
        decoded[7] = new String(chars).intern();
        // Table order differs from constant order. decoded[3] becomes TEXT_0, decoded[5] TEXT_1,
        // decoded[2] TEXT_2, decoded[7] TEXT_3, decoded[4] TEXT_4, decoded[0] TEXT_5, decoded[6]
        // TEXT_6 and decoded[1] TEXT_NONE, so reordering the blocks above changes which text each
        // kind prints.
        TEXT_5 = decoded[0];
        TEXT_NONE = decoded[1];
        TEXT_2 = decoded[2];
        TEXT_0 = decoded[3];
        TEXT_4 = decoded[4];
        TEXT_1 = decoded[5];
        TEXT_6 = decoded[6];
        TEXT_3 = decoded[7];
    }
}
