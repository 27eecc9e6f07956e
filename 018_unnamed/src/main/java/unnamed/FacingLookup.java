package unnamed;

public class FacingLookup {

    // switch case index for each facing ordinal
    public static final int[] FACING_INDEX;
    private static final String text;

    static {
        text = "\u0019\u0004>\u001fq\u000b\u001e\u001a\rq\u001c\"\u000f\u001d\n\u0017\u001eq\u0015\u001f\u0001XF=\u000245\u007f`%&`p\u0017\u0010'\u0011~\u000b\u000eP \b.{=\u0010:P\u0003'\u0011~\u000b\u000ev\u000e\u0014:Fq\u001e\u0019\u0006\r\u0013\u001f\u0001\u0004\u0017{\u000e\u001e\u001b\t\u001e\u0019\u0017by\u001b\u0014\u001b\u0001X\u001e=A'\u007f\u0018%#eqmZ";
        FACING_INDEX = new int[net.minecraft.de.values().length];
        try {
            FACING_INDEX[net.minecraft.de.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FACING_INDEX[net.minecraft.de.SOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FACING_INDEX[net.minecraft.de.WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FACING_INDEX[net.minecraft.de.EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }


}
