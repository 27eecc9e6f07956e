// Stand-in for the game's list of resource pack rows (class cm, obfuscated name; cn is its selected-packs list):
// rows 36 pixels high from y 36, at the left edge set with d(x); a press goes to the row under the mouse.
package net.minecraft.client;

import java.util.List;

public class cm {
    private static final int TOP = 36, ROW = 36;
    protected int width;
    protected int left;
    protected List<jk> rows;
    public int d;

    public cm() {}

    public cm(K mc, int width, int height, List rows) {
        this.width = width;
        this.rows = rows;
    }

    public void d(int left) { this.left = left; }

    /** The scroll buttons' ids. */
    public void d(int up, int down) {}

    public void a_3(int mouseX, int mouseY, int button) {
        int row = (mouseY - TOP) / ROW;
        if (mouseX >= left && mouseX < left + width && mouseY >= TOP && row < rows.size()) {
            rows.get(row).a(row, mouseX, mouseY, button, mouseX - left, mouseY - TOP - row * ROW);
        }
    }

    /** The mouse's wheel and drags. */
    public void g() {}

    public void a(int mouseX, int mouseY, float partialTicks) {
        for (int row = 0; row < rows.size(); row++) {
            rows.get(row).a(row, left, TOP + row * ROW, width, ROW, mouseX, mouseY, false);
        }
    }
}
