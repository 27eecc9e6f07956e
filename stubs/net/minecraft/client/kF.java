// Stand-in for the game's class kF (obfuscated name): a vertex format, its elements in order.
package net.minecraft.client;

public class kF {
    public final java.util.List<eX> elements = new java.util.ArrayList<>();

    /** Empties the format. */
    public void a() {
        elements.clear();
    }

    public void a(eX element) {
        elements.add(element);
    }

    /** Its size in bytes. */
    public int c() {
        int size = 0;
        for (eX element : elements) size += element.size();
        return size;
    }

    private int offset(kA usage, int index) {
        int offset = 0;
        for (eX element : elements) {
            if (element.usage == usage && element.index == index) return offset;
            offset += element.size();
        }
        return -1;
    }

    /** Whether it holds normals, and their offset in bytes. */
    public boolean a_3() {
        return offset(kA.NORMAL, 0) >= 0;
    }

    public int b() {
        return offset(kA.NORMAL, 0);
    }

    /** Whether it holds texture coordinates of that index, and their offset in bytes. */
    public boolean a(int index) {
        return offset(kA.UV, index) >= 0;
    }

    public int a_4(int index) {
        return offset(kA.UV, index);
    }
}
