// Stand-in for the game's scaled screen size under the name part 002_app's BedEsp gives it.
package net.minecraft.client;

public class Viewport extends ScaledResolution implements ScreenSize {
    public Viewport() {
        super(Minecraft.getMinecraft());
    }

    public int getScale() {
        return getScaleFactor();
    }
}
