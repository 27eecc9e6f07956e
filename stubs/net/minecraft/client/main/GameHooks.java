// Stand-in for the patched game's hook points: what the stand-in launcher calls on each part's stand-in game.
package net.minecraft.client.main;

public interface GameHooks {
    default void tick() {
    }

    default void frame() {
    }

    default void key(int keyCode) {
    }

    /** A key released in the window. */
    default void release(int keyCode) {
    }

    default void chat(String line) {
    }

    /** A character typed in the window (the key's character), for a screen's text fields. */
    default void type(char typed) {
    }

    /** A mouse event in the window, in window pixels from the top left: a press or release of a button, or a move (button -1). */
    default void mouse(int x, int y, int button, boolean pressed) {
    }

    /** The server sends another player (or an entity of the named kind) at a position. */
    default void spawn(String name, double x, double y, double z) {
    }

    default void stop() {
    }

    /** Sets up the projection the game draws its HUD and screens in (with a window): GUI units, depth 1000 to 3000. */
    static void overlay(double width, double height) {
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_PROJECTION);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glOrtho(0.0, width, height, 0.0, 1000.0, 3000.0);
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_MODELVIEW);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    /** Whether the game asked to shut down: the launcher then ends. */
    default boolean stopped() {
        return false;
    }
}
