// Stand-in for the game's button aB (obfuscated name) of the 1.8 client 020_unnamed runs in: the game's button (ay) under
// this client's name: id l, place i_2 x j, size g x h, label k_2, enabled m.
package net.minecraft.client;

public class aB extends ay {
    /** 020: whether it shows (CoordinatesScreen hides one); a hidden button takes no press. */
    public boolean n = true;

    @Override
    public boolean c(K mc, int mouseX, int mouseY) {
        return n && super.c(mc, mouseX, mouseY);
    }

    public aB(int id, int x, int y, String text) {
        super(id, x, y, text);
    }

    public aB(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
