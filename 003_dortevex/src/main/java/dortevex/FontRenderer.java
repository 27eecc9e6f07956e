package dortevex;

/**
 * The game's in-game overlay as the click GUI's panels reach it, drawing their titles with the game's font.
 */
public class FontRenderer extends net.minecraft.client.IngameGui {
    public void drawString(String text, double x, float y, int color) {
        net.minecraft.client.bC.a_13().ar.b(text, (float) x, y, color);
    }
}
