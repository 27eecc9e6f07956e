// Stand-in for the game's class dx (obfuscated name): a model of part 001, and in 003_dortevex the slider of an
// options screen for one number option; a press or drag sets the option from the mouse's place along it.
package net.minecraft.client;

public class dx extends net.minecraft.client.dr {
    private hx option;
    private boolean dragging;

    public dx() {}
    /** An element of a screen: its id and position. */
    public dx(int id, int x, int y, net.minecraft.client.hx screen) {
        super(id, x, y, 150, 20, "");
        this.option = screen;
        this.f = bC.a_13().ad.a_4(screen);
    }

    @Override
    public boolean c(bC game, int mouseX, int mouseY) {
        if (!super.c(game, mouseX, mouseY)) {
            return false;
        }
        dragging = true;
        a(game, mouseX, mouseY);
        return true;
    }

    @Override
    public void a(bC game, int mouseX, int mouseY) {
        super.a(game, mouseX, mouseY);
        if (dragging && option != null) {
            game.ad.a(option, Math.max(0.0F, Math.min(1.0F, (mouseX - (x + 4)) / (float) (width - 8))));
            f = game.ad.a_4(option);
        }
    }

    @Override
    public void a(int mouseX, int mouseY) {
        dragging = false;
    }
}
