// Stand-in for the game's vertex format element ez (obfuscated name) of part 015_renronor: an index, a type a (its
// size in bytes), a use b and a count; the constants keep the renamer's names the code writes.
package net.minecraft.client;

public class ez {
    /** The element's type: float, unsigned byte, byte, short. */
    public enum a {
        elementlayerone(4), elementlayertwo(1), elementlayerthree(1), b(2);

        public final int size;

        a(int size) {
            this.size = size;
        }
    }

    /** The element's use: position, normal, colour, texture coordinates, padding. */
    public enum b {
        elementlayerone, elementlayertwo, elementlayerthree, a, d
    }

    public final int index;
    public final a type;
    public final b use;
    public final int count;

    public ez(int index, a type, b use, int count) {
        this.index = index;
        this.type = type;
        this.use = use;
        this.count = count;
    }

    /** The element's size in bytes. */
    public int size() {
        return type.size * count;
    }
}
