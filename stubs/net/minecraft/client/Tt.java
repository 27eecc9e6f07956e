// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the game's scrolling list of rows
// (a row a slot of slotHeight pixels, from top to bottom of the screen). A press picks the row under it.
package net.minecraft.client;

public abstract class Tt {
    /** The game, and the list's width, height, top, bottom and row height. */
    public final z0 H;
    public int Y, height, top, bottom, slotHeight;

    public Tt(z0 game, int width, int height, int top, int bottom, int slotHeight) {
        this.H = game;
        this.Y = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    /** The number of rows. */
    protected abstract int X();

    /** A row was pressed. */
    protected abstract void U(int index, boolean doubleClick, int mouseX, int mouseY);

    protected abstract boolean Z(int index);

    protected abstract void P();

    protected abstract void L(int index, int x, int y, int slotHeight, int mouseX, int mouseY);

    /** A press at x, y: the row under it, if any (rows without a height take no press). */
    public void mouseClicked(int mouseX, int mouseY) {
        if (slotHeight <= 0 || mouseY < top || mouseY >= bottom) return;
        int index = (mouseY - top - 4) / slotHeight;
        if (index >= 0 && index < X()) U(index, false, mouseX, mouseY);
    }

    /** Draws the background, then each row. */
    public void draw(int mouseX, int mouseY) {
        P();
        for (int index = 0; index < X(); index++) L(index, Y / 2 - 110, top + 4 + index * slotHeight, slotHeight, mouseX, mouseY);
    }
}
