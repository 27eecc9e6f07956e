// Stand-in for the game's resource pack screen (class bk, obfuscated name): the screen it returns to, and the calls
// its pack lists and rows make on it (which list holds a row, the lists to move a row to, "changed").
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class bk extends aU {
    protected final aU parent;
    private final List<jk> available = new ArrayList<>();
    private final List<jk> selected = new ArrayList<>();
    private boolean changed;

    public bk(aU parent) {
        this.parent = parent;
    }

    /** Whether the row is in the selected list. */
    public boolean a(jk entry) {
        return selected.contains(entry);
    }

    /** The list that holds the row. */
    public List b(jk entry) {
        return a(entry) ? selected : available;
    }

    /** The available and the selected packs' rows. */
    public List a_4() {
        return available;
    }

    public List b_4() {
        return selected;
    }

    /** The selection was changed. */
    public void j_3() {
        changed = true;
    }

    /** The mouse's wheel and drags. */
    public void e() throws java.io.IOException {}

    /** A mouse button released. */
    protected void b(int mouseX, int mouseY, int button) {}

    /** Draws the background. */
    public void c(int tint) {}
}
