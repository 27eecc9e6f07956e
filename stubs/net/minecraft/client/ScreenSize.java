// Stand-in for the game's scaled screen size as part 002_app's HudRenderer names it.
package net.minecraft.client;

public interface ScreenSize {
    int getScaledWidth();

    int getScaledHeight();
}
