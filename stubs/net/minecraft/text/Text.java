// Stand-in for the game's chat text (named as the reflective lookups in 010 name it).
package net.minecraft.text;

public interface Text {
    String getString();

    static MutableText literal(String string) {
        return new MutableText(string);
    }
}
