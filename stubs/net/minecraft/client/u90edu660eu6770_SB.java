// Stand-in for the obfuscated GUI screen base class (part 002_app).
package net.minecraft.client;

public class u90edu660eu6770_SB {
    public int width;
    public int height;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    private static final String[] NAMES = new String[0];

    /** A static table the obfuscated code tests against null; the game's is always there. */
    public static String[] 郭明杰_d() {
        return NAMES;
    }
}
