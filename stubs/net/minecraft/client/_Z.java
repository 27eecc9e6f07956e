// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a vertex format, its size in bytes
// and the byte offsets of its normal (-1: none) and of its texture coordinates by index.
package net.minecraft.client;

public class _Z extends BB implements VertexFormat {
    private final int normalOffset;
    private final int[] uvOffsets;
    public _Z(int size, int normalOffset, int... uvOffsets) { super(size); this.normalOffset = normalOffset; this.uvOffsets = uvOffsets; }
    public boolean k() { return normalOffset >= 0; }
    public int n() { return normalOffset; }
    public boolean c(int index) { return index < uvOffsets.length; }
    public int q(int index) { return uvOffsets[index]; }
    /** The same, under 002's names (VertexFormat). */
    public int getVertexSize() { return E(); }
    public boolean hasNormal() { return k(); }
    public boolean hasElement(int index) { return c(index); }
    public int getNormalOffset() { return n(); }
    public int getElementOffset(int index) { return q(index); }
}
