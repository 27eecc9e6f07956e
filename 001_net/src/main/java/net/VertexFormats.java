/*
 * Builds and copies i1 vertex layouts of nine i2 elements each, and holds constants naming word
 * positions in a 14-word vertex. The three builders differ only in their second and fourth
 * elements. fillFormat rebuilds a given format in place, and copyFormat copies one format into
 * another.
 */
package net;

import net.minecraft.client.i1;
import net.minecraft.client.i2;
import net.minecraft.client.w;
import net.minecraft.client.x;

public class VertexFormats
{
    /**
     * Counted in 32-bit words; 14 words is 56 bytes, the stride that TangentBuilder and
     * renderWithAttribs test for.
     */
    public static final int STRIDE = 14;    
    public static final int UV_OFFSET = 8;
    public static final int TANGENT_OFFSET = 10;
    public static final int LIGHTMAP_OFFSET = 12;
    /**
     * Built once when the class initializes, from createPaddedFormat.
     */
    public static final i1 DEFAULT_FORMAT = createPaddedFormat();
       

    /**
     * Counted at their type sizes, the nine elements take 12+4+8+4+3+1+8+8+8 = 56 bytes, one
     * STRIDE. Unlike the other builders, the fourth element is a SHORT UV with first argument 1
     * instead of SHORT padding.
     */
    public static i1 createColorFormat()
    {
        i1 vertexFormat = new i1();
        vertexFormat.a(new i2(0, w.FLOAT, x.POSITION, 3));
        vertexFormat.a(new i2(0, w.UBYTE, x.COLOR, 4));
        vertexFormat.a(new i2(0, w.FLOAT, x.UV, 2));
        vertexFormat.a(new i2(1, w.SHORT, x.UV, 2));
        vertexFormat.a(new i2(0, w.BYTE, x.NORMAL, 3));
        vertexFormat.a(new i2(0, w.BYTE, x.PADDING, 1));
        vertexFormat.a(new i2(0, w.FLOAT, x.PADDING, 2));
        vertexFormat.a(new i2(0, w.SHORT, x.PADDING, 4));
        vertexFormat.a(new i2(0, w.SHORT, x.PADDING, 4));
        return vertexFormat;
    }

    public static i1 createCompactFormat()
    {
        i1 vertexFormat = new i1();
        vertexFormat.a(new i2(0, w.FLOAT, x.POSITION, 3));
        vertexFormat.a(new i2(0, w.UBYTE, x.COLOR, 4));
        vertexFormat.a(new i2(0, w.FLOAT, x.UV, 2));
        vertexFormat.a(new i2(0, w.SHORT, x.PADDING, 2));
        vertexFormat.a(new i2(0, w.BYTE, x.NORMAL, 3));
        vertexFormat.a(new i2(0, w.BYTE, x.PADDING, 1));
        vertexFormat.a(new i2(0, w.FLOAT, x.PADDING, 2));
        vertexFormat.a(new i2(0, w.SHORT, x.PADDING, 4));
        vertexFormat.a(new i2(0, w.SHORT, x.PADDING, 4));
        return vertexFormat;
    }

    /**
     * Same as createCompactFormat, except that the second element is UBYTE padding instead of
     * COLOR.
     */
    public static i1 createPaddedFormat()
    {    
        i1 s = new i1();        
        s.a(new i2(0, w.FLOAT, x.POSITION, 3));
        s.a(new i2(0, w.UBYTE, x.PADDING, 4));
        s.a(new i2(0, w.FLOAT, x.UV, 2));
        s.a(new i2(0, w.SHORT, x.PADDING, 2));
        s.a(new i2(0, w.BYTE, x.NORMAL, 3));
        s.a(new i2(0, w.BYTE, x.PADDING, 1));
        s.a(new i2(0, w.FLOAT, x.PADDING, 2));
        s.a(new i2(0, w.SHORT, x.PADDING, 4));
        s.a(new i2(0, w.SHORT, x.PADDING, 4));        
        return s;
    }

    /**
     * Does nothing when a cached pipeline state exists or s is null. Otherwise it calls s.a() and
     * adds the same nine elements as createCompactFormat.
     */
    public static void fillFormat(i1 s)
    {
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        if (pipelineStateCache == null && s != null) {
            s.a();            
            s.a(new i2(0, w.FLOAT, x.POSITION, 3));
            s.a(new i2(0, w.UBYTE, x.COLOR, 4));
            s.a(new i2(0, w.FLOAT, x.UV, 2));
            s.a(new i2(0, w.SHORT, x.PADDING, 2));
            s.a(new i2(0, w.BYTE, x.NORMAL, 3));
            s.a(new i2(0, w.BYTE, x.PADDING, 1));
            s.a(new i2(0, w.FLOAT, x.PADDING, 2));
            s.a(new i2(0, w.SHORT, x.PADDING, 4));
            s.a(new i2(0, w.SHORT, x.PADDING, 4));
        }
    }

    /**
     * Returns null for null input, or else a new i1 filled by copyFormat.
     */
    public static i1 cloneFormat(i1 s)
    {
        if (s == null)
            return null;
        i1 v = new i1();
        copyFormat(s, v);
        return v;
    }

    /**
     * A null source or target makes this a no-op. Otherwise v.a() runs first, and then each of the
     * s.j() elements from s.c is added in order.
     */
    public static void copyFormat(i1 s, i1 v)
    {
        if (s == null || v == null)
            return;
        v.a();
        for (int index = 0; index < s.j(); index++) {
            v.a(s.c(index));
        }
    }

}
