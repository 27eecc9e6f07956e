/*
 * Builds three XP sequences for _Z and stores the one from createPaddedFormat as defaultFormat.
 * The class initializer first derives four int offsets from encoded strings and then creates
 * defaultFormat; any Throwable raised there is rethrown through sneakyThrow. The factories pass
 * nine XP values in the same slot order, with matching types and counts, and differ only in which
 * slots use XG.PADDING. fillDefaultFormat rebuilds a given instance with the createCompactFormat
 * sequence.
 */
package net;

import net.minecraft.zW;
import net.minecraft.client._Z;
import net.minecraft.client.XG;
import net.minecraft.client.XP;
import net.minecraft.client.oj;

public class VertexFormats {
    public static final int offsetA;
    public static final int offsetB;
    public static final int offsetC;
    public static final int offsetD;

    public static final _Z defaultFormat;

    static {
        try {
            // The values are read as 8-byte blocks from two encoded strings, each XORed with a fixed key
            long[] decoded = new long[4];
            int idx = 0;
            String enc = "";
            int encLen = "".length();
            int pos = 0;
            long fishHookSlider = 7093173881373423630L;
            // secondPart marks that reading has moved to the second encoded string; reaching the
            // end of that string ends the loop.
            boolean secondPart = false;
            do {
                byte[] buf = enc.substring(pos, pos + 8).getBytes("");
                // Assembles the 8 bytes big-endian into one long, so byte 0 lands in bits 56 to 63
                // and byte 7 in bits 0 to 7. Masking each byte with 0xFF stops negative bytes from
                // sign-extending.
                long val = ((long)buf[0] & 0xFF) << 56 | ((long)buf[1] & 0xFF) << 48 | ((long)buf[2] & 0xFF) << 40 | ((long)buf[3] & 0xFF) << 32 | ((long)buf[4] & 0xFF) << 24 | ((long)buf[5] & 0xFF) << 16 | ((long)buf[6] & 0xFF) << 8 | ((long)buf[7] & 0xFF);
                decoded[idx++] = val ^ fishHookSlider;
                pos += 8;
                if (pos >= encLen) {
                    if (secondPart) break;
                    enc = "";
                    encLen = "".length();
                    pos = 0;
                    secondPart = true;
                }
            } while (true);
            // Only the low 32 bits of each decoded long survive the cast to int.
            offsetA = (int)decoded[0];
            offsetB = (int)decoded[1];
            offsetC = (int)decoded[2];
            offsetD = (int)decoded[3];

            defaultFormat = createPaddedFormat();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static _Z createDefaultFormat() {
        _Z bufferFormat = new _Z();
        bufferFormat.e(new XP(0, oj.FLOAT, XG.POSITION, 3));
        bufferFormat.e(new XP(0, oj.UBYTE, XG.COLOR, 4));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.UV, 2));
        // Only createDefaultFormat has this UV slot with first argument 1; createCompactFormat
        // puts two SHORT padding entries here instead.
        bufferFormat.e(new XP(1, oj.SHORT, XG.UV, 2));
        bufferFormat.e(new XP(0, oj.BYTE, XG.NORMAL, 3));
        bufferFormat.e(new XP(0, oj.BYTE, XG.PADDING, 1));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.PADDING, 2));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        return bufferFormat;
    }

    public static _Z createCompactFormat() {
        _Z bufferFormat = new _Z();
        bufferFormat.e(new XP(0, oj.FLOAT, XG.POSITION, 3));
        bufferFormat.e(new XP(0, oj.UBYTE, XG.COLOR, 4));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.UV, 2));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 2));
        bufferFormat.e(new XP(0, oj.BYTE, XG.NORMAL, 3));
        bufferFormat.e(new XP(0, oj.BYTE, XG.PADDING, 1));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.PADDING, 2));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        return bufferFormat;
    }

    public static _Z createPaddedFormat() {
        _Z bufferFormat = new _Z();
        bufferFormat.e(new XP(0, oj.FLOAT, XG.POSITION, 3));
        // Unlike the other two factories, this one replaces the COLOR slot with four UBYTE padding
        // entries of the same type and count.
        bufferFormat.e(new XP(0, oj.UBYTE, XG.PADDING, 4));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.UV, 2));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 2));
        bufferFormat.e(new XP(0, oj.BYTE, XG.NORMAL, 3));
        bufferFormat.e(new XP(0, oj.BYTE, XG.PADDING, 1));
        bufferFormat.e(new XP(0, oj.FLOAT, XG.PADDING, 2));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        bufferFormat.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        return bufferFormat;
    }

    public static void fillDefaultFormat(_Z format) {
        zW[] props = TextureUtil.R();

        // Returns early when TextureUtil.R() yields a non-null array or when no format is given.
        if (props != null || format == null) return;

        format.o();
        // These are the same nine values as createCompactFormat, in the same order.
        format.e(new XP(0, oj.FLOAT, XG.POSITION, 3));
        format.e(new XP(0, oj.UBYTE, XG.COLOR, 4));
        format.e(new XP(0, oj.FLOAT, XG.UV, 2));
        format.e(new XP(0, oj.SHORT, XG.PADDING, 2));
        format.e(new XP(0, oj.BYTE, XG.NORMAL, 3));
        format.e(new XP(0, oj.BYTE, XG.PADDING, 1));
        format.e(new XP(0, oj.FLOAT, XG.PADDING, 2));
        format.e(new XP(0, oj.SHORT, XG.PADDING, 4));
        format.e(new XP(0, oj.SHORT, XG.PADDING, 4));
    }

    public static _Z duplicate(_Z format) {
        if (format == null) return null;
        _Z dst = new _Z();
        copyInto(format, dst);
        return dst;
    }

    public static void copyInto(_Z src, _Z dst) {
        if (src == null || dst == null) return;
        dst.o();
        // Walks positions 0 through src.q() - 1 and passes each W result straight to dst.e, in
        // order.
        for (int i = 0; i < src.q(); i++) {
            dst.e(src.W(i));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
