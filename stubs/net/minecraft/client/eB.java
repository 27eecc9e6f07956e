// Stand-in for the game's vertex format eB (obfuscated name) of part 015_renronor: its elements in order; a() clears it,
// h() is the vertex size in bytes, b()/c() whether it has a normal and its offset, a(i)/b(i) the same for texture
// coordinates of index i.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class eB {
    private final List<ez> elements = new ArrayList<>();

    public void a(ez element) {
        elements.add(element);
    }

    public void a() {
        elements.clear();
    }

    public int h() {
        return offset(null, 0);
    }

    public boolean b() {
        return offset(ez.b.elementlayertwo, 0) >= 0;
    }

    public boolean a(int index) {
        return offset(ez.b.a, index) >= 0;
    }

    public int c() {
        return offset(ez.b.elementlayertwo, 0);
    }

    public int b(int index) {
        return offset(ez.b.a, index);
    }

    /** The byte offset of the element of that use and index (-1 if none); with no use, the whole size. */
    private int offset(ez.b use, int index) {
        int offset = 0;
        for (ez element : elements) {
            if (element.use == use && element.index == index) {
                return offset;
            }
            offset += element.size();
        }
        return use == null ? offset : -1;
    }
}
