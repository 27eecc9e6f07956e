// Stand-in for the pause menu of 003_dortevex's game bC (its obfuscated name is not in the code): the game opens it on
// Escape in the world; Back to Game (id 4) closes it, Options (id 0) opens the game's options over it.
package net.minecraft.client;

public class GameMenu extends ds {
    @Override
    public void d_3() {
        h.add(new dr(4, f / 2 - 100, p / 4 + 8, "Back to Game"));
        h.add(new dr(0, f / 2 - 100, p / 4 + 56, "Options..."));
    }

    @Override
    protected void a(dr button) {
        n.a(button.i == 0 ? new OptionsMenu(this, n.ad) : null);
    }
}
