/*
 * A button that draws the normal button and then an icon texture over it, but only while the flag
 * 郭明杰_m is set. Its size and the icon's size come from decodeInt. decodeInt reads a table of four
 * longs built once in the static block and caches each decoded int on first use. Any failure while
 * building the table is rethrown unchanged.
 */
package net;

import net.minecraft.client.u90edu660eu6770_Sz;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_K7;

public class IconButton extends u90edu660eu6770_Sz {
    private static final String TEXTURE_LOCATION;
    /**
     * Each entry is one packed long XORed with the table key; decodeInt XORs it again with a
     * per-call key.
     */
    private static final long[] ENCODED_INTS;
    /**
     * Lazy cache, parallel to ENCODED_INTS; a null slot means that value has not been decoded yet.
     */
    private static final Integer[] DECODED_INTS;

    static {
        try {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            // the first bound check is skipped for strings shorter than two characters
            boolean checkBound = length > 1;
            while (length > 0 && (!checkBound || index < length)) { // the emptied string has no characters
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 37;
                        break;
                    case 1:
                        mask = 123;
                        break;
                    case 2:
                        mask = 54;
                        break;
                    case 3:
                        mask = 110;
                        break;
                    case 4:
                        mask = 6;
                        break;
                    case 5:
                        mask = 52;
                        break;
                    default:
                        mask = 24;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (56 ^ mask));
                index++;
                checkBound = true;
            }
            TEXTURE_LOCATION = new String(chars).intern();

            // Each eight-character chunk is packed into a long and XORed with this key before it
            // is stored.
            long key = 527669620795048064L;
            long[] values = new long[4];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean lastPart = false;
            // Reads the data eight characters at a time. Once the first string is used up it
            // switches to a second one, and the loop ends when that one is used up too.
            while (dataLength > 0) { // the emptied table has no values
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Big-endian packing: bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = packed ^ key;
                if (offset >= dataLength) {
                    if (lastPart) {
                        break;
                    }
                    // the encoded values continue in a second string
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            ENCODED_INTS = values;
            DECODED_INTS = new Integer[4];
        } catch (Throwable thrown) {
            // Checked exceptions such as an unsupported encoding from getBytes escape here
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public IconButton(final int id, final int x, final int y) {
        // The width and height are decoded from the table rather than written as literals.
        super(id, x, y, decodeInt(9158, 2502667073745561699L), decodeInt(828, 1503514932119898266L), "");
    }

    /**
     * Draws this button to the screen.
     */
    public void drawButton(final u90edu660eu6770_fh mc, final int mouseX, final int mouseY) {
        if (!this.郭明杰_m) {
            return;
        }
        // The base button is drawn first so that the icon lands on top of it.
        super.drawButton(mc, mouseX, mouseY);
        u90edu660eu6770_K7 resourcelocation = new u90edu660eu6770_K7(IconButton.TEXTURE_LOCATION);
        mc.郭明杰_C()
                .郭明杰_j(resourcelocation);
        u90edu660eu6770_Zr.郭明杰_W(1.0F, 1.0F, 1.0F, 1.0F);
        // The icon is offset by 3 and 2 from 郭明杰_c and 郭明杰_q, with two decoded sizes as the last
        // arguments.
        this.郭明杰_M(this.郭明杰_c + 3, this.郭明杰_q + 2, 0, 0, decodeInt(2099, 3348185853072016279L),
                decodeInt(32403, 623013558345037108L));
    }

    private static int decodeInt(int id, long key) {
        // The id, the low 15 bits of the key and 0xba7 are XORed together to give a slot from 0 to
        // 3. For example, when id ^ (key & 0x7fff) equals 0xba7, the slot is 0, and any result
        // above 3 throws ArrayIndexOutOfBoundsException.
        int index = id ^ (int) (key & 0x7fffL) ^ 0xba7;
        // Only the first call for a slot decodes it; later calls return the cached Integer.
        if (DECODED_INTS[index] == null) {
            DECODED_INTS[index] = (int) (ENCODED_INTS[index] ^ key);
        }
        return DECODED_INTS[index];
    }

    /**
     * Generic erasure turns the cast into a no-op, so the throwable leaves without being declared.
     * The RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
