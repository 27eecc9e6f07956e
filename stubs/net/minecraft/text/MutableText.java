// Stand-in for the game's appendable chat text.
package net.minecraft.text;

/**
 * Appends plain strings only, where the game's keeps styled siblings.
 */
public class MutableText implements Text {
    private final StringBuilder string = new StringBuilder();

    public MutableText(String string) {
        this.string.append(string);
    }

    public MutableText append(Text text) {
        string.append(text.getString());
        return this;
    }

    @Override
    public String getString() {
        return string.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
