// Stand-in for the game's vertex format (obfuscated name i1): a list of elements and their offsets.
package net.minecraft.client;

public class i1 {
    private final java.util.List<i2> elements = new java.util.ArrayList<>();

    /** Adds an element. */
    public i1 a(i2 element) {
        elements.add(element);
        return this;
    }

    private int offsetOf(x usage, int index) {
        int offset = 0;
        for (i2 e : elements) {
            if (e.usage == usage && e.index == index) {
                return offset;
            }
            offset += e.d();
        }
        return -1;
    }

    /** Its size in bytes. */
    public int h() {
        int size = 0;
        for (i2 e : elements) {
            size += e.d();
        }
        return size;
    }

    /** Whether it has normals. */
    public boolean b() { return offsetOf(x.NORMAL, 0) >= 0; }
    /** Whether it has the UV set with this index. */
    public boolean a(int index) { return offsetOf(x.UV, index) >= 0; }
    /** The colour's offset, or -1. */
    public int c() { return offsetOf(x.COLOR, 0); }
    /** The offset of the UV set with this index, or -1. */
    public int b(int index) { return offsetOf(x.UV, index); }
    /** Removes every element. */
    public void a() { elements.clear(); }
    /** Its size in ints. */
    public int j() { return h() / 4; }
    /** The element count. */
    public int c(int unused) { return elements.size(); }
}
