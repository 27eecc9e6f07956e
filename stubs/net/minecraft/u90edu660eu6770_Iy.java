// Stand-in for the obfuscated item base class (part 002_app): Item is one. Items get their registry ids in the
// order they are made.
package net.minecraft;

public class u90edu660eu6770_Iy {
    private static int made;
    private final int id = ++made;
    public String name = "item";

    /** The item's registry id (0 for none). */
    public static int 郭明杰_n(u90edu660eu6770_Iy item) {
        return item == null ? 0 : item.id;
    }

    /** The item's name. */
    public String 郭明杰_f() {
        return name;
    }
}
