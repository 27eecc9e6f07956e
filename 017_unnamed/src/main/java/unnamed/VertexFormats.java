/*
 * Builds qh objects by appending nine rn entries in a fixed order, with one factory per layout,
 * plus applyFormat, which fills a qh that is passed in. The layouts share the same position, UV,
 * normal and trailing padding entries and differ only in the second and fourth slots. FORMAT is
 * built once from the compact layout when the class initialises, so every reader of the field gets
 * that one object.
 */
package unnamed;

import net.minecraft.client.fw;
import net.minecraft.client.ns;
import net.minecraft.client.qh;
import net.minecraft.client.rn;

public class VertexFormats {
    public static final int STRIDE_LARGE = 14;

    public static final int STRIDE_SMALL = 8;

    public static final int STRIDE_MEDIUM = 10;

    public static final int STRIDE_MEDIUM_LARGE = 12;

    public static final qh FORMAT = createCompactFormat();

    /**
     * In the primary layout the fourth slot is a second UV entry with index 1 and two SHORT
     * components. The other layouts put two SHORT padding components there.
     */
    public static qh createPrimaryFormat() {
        qh builder = new qh();
        builder.a(new rn(0, fw.FLOAT, ns.POSITION, 3));
        builder.a(new rn(0, fw.UBYTE, ns.COLOR, 4));
        builder.a(new rn(0, fw.FLOAT, ns.UV, 2));
        builder.a(new rn(1, fw.SHORT, ns.UV, 2));
        builder.a(new rn(0, fw.BYTE, ns.NORMAL, 3));
        builder.a(new rn(0, fw.BYTE, ns.PADDING, 1));
        builder.a(new rn(0, fw.FLOAT, ns.PADDING, 2));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        return builder;
    }

    public static qh createAlternateFormat() {
        qh builder = new qh();
        builder.a(new rn(0, fw.FLOAT, ns.POSITION, 3));
        builder.a(new rn(0, fw.UBYTE, ns.COLOR, 4));
        builder.a(new rn(0, fw.FLOAT, ns.UV, 2));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 2));
        builder.a(new rn(0, fw.BYTE, ns.NORMAL, 3));
        builder.a(new rn(0, fw.BYTE, ns.PADDING, 1));
        builder.a(new rn(0, fw.FLOAT, ns.PADDING, 2));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        return builder;
    }

    /**
     * The compact layout matches the alternate one, except that the four UBYTE components after
     * position are labelled PADDING instead of COLOR.
     */
    public static qh createCompactFormat() {
        qh builder = new qh();
        builder.a(new rn(0, fw.FLOAT, ns.POSITION, 3));
        builder.a(new rn(0, fw.UBYTE, ns.PADDING, 4));
        builder.a(new rn(0, fw.FLOAT, ns.UV, 2));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 2));
        builder.a(new rn(0, fw.BYTE, ns.NORMAL, 3));
        builder.a(new rn(0, fw.BYTE, ns.PADDING, 1));
        builder.a(new rn(0, fw.FLOAT, ns.PADDING, 2));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        builder.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        return builder;
    }

    /**
     * Appends the same nine entries as createAlternateFormat after first calling i on the passed
     * object. A change to one of these lists must be copied to the other to keep them equal.
     */
    public static void applyFormat(qh format) {
        format.i();
        format.a(new rn(0, fw.FLOAT, ns.POSITION, 3));
        format.a(new rn(0, fw.UBYTE, ns.COLOR, 4));
        format.a(new rn(0, fw.FLOAT, ns.UV, 2));
        format.a(new rn(0, fw.SHORT, ns.PADDING, 2));
        format.a(new rn(0, fw.BYTE, ns.NORMAL, 3));
        format.a(new rn(0, fw.BYTE, ns.PADDING, 1));
        format.a(new rn(0, fw.FLOAT, ns.PADDING, 2));
        format.a(new rn(0, fw.SHORT, ns.PADDING, 4));
        format.a(new rn(0, fw.SHORT, ns.PADDING, 4));
    }
}
