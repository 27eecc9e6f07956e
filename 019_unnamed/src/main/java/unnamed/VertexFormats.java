package unnamed;

import net.minecraft.client.a;
import net.minecraft.client.bE;
import net.minecraft.client.gY;
import net.minecraft.client.iP;

public class VertexFormats {

    public static final int SMALL_STRIDE = 8, MEDIUM_STRIDE = 10, TEXT_STRIDE = 12, LARGE_STRIDE = 14;
    public static final a FORMAT;

    static {
        FORMAT = createPaddedFormat();
    }

    public static a createExtendedFormat() {
        a format = new a();
        format.a(new iP(0, bE.FLOAT, gY.POSITION, 3)); // position, 3x4
        format.a(new iP(0, bE.UBYTE, gY.COLOR, 4)); // color, 4x1
        format.a(new iP(0, bE.FLOAT, gY.UV, 2)); // uv[0], 2x4
        format.a(new iP(1, bE.SHORT, gY.UV, 2)); // uv[1], 2x2
        format.a(new iP(0, bE.BYTE, gY.NORMAL, 3)); // normal, 3x1
        format.a(new iP(0, bE.BYTE, gY.PADDING, 1)); // padding, 1
        format.a(new iP(0, bE.FLOAT, gY.PADDING, 2)); // padding, 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        return format;
    }

    public static a createDefaultFormat() {
        a format = new a();
        format.a(new iP(0, bE.FLOAT, gY.POSITION, 3)); // position, 3x4
        format.a(new iP(0, bE.UBYTE, gY.COLOR, 4)); // color, 4x1
        format.a(new iP(0, bE.FLOAT, gY.UV, 2)); // uv[0], 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 2)); // padding, 2x2
        format.a(new iP(0, bE.BYTE, gY.NORMAL, 3)); // normal, 3x1
        format.a(new iP(0, bE.BYTE, gY.PADDING, 1)); // padding, 1
        format.a(new iP(0, bE.FLOAT, gY.PADDING, 2)); // padding, 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        return format;
    }

    public static a createPaddedFormat() {
        a format = new a();
        format.a(new iP(0, bE.FLOAT, gY.POSITION, 3)); // position, 3x4
        format.a(new iP(0, bE.UBYTE, gY.PADDING, 4)); // padding, 4x1
        format.a(new iP(0, bE.FLOAT, gY.UV, 2)); // uv[0], 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 2)); // padding, 2x2
        format.a(new iP(0, bE.BYTE, gY.NORMAL, 3)); // normal, 3x1
        format.a(new iP(0, bE.BYTE, gY.PADDING, 1)); // padding, 1
        format.a(new iP(0, bE.FLOAT, gY.PADDING, 2)); // padding, 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        return format;
    }

    public static void applyFormat(a format) {
        format.b();
        format.a(new iP(0, bE.FLOAT, gY.POSITION, 3)); // position, 3x4
        format.a(new iP(0, bE.UBYTE, gY.COLOR, 4)); // color, 4x1
        format.a(new iP(0, bE.FLOAT, gY.UV, 2)); // uv[0], 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 2)); // padding, 2x2
        format.a(new iP(0, bE.BYTE, gY.NORMAL, 3)); // normal, 3x1
        format.a(new iP(0, bE.BYTE, gY.PADDING, 1)); // padding, 1
        format.a(new iP(0, bE.FLOAT, gY.PADDING, 2)); // padding, 2x4
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
        format.a(new iP(0, bE.SHORT, gY.PADDING, 4)); // padding, 4x2
    }

}
