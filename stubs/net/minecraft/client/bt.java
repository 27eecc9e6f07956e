// Stand-in for the game's class bt (obfuscated name): a part of an entity model.
package net.minecraft.client;

public class bt {
    /** Draws the part at the given scale; headless it draws nothing. */
    public void a(float scale) {}

    /** Moves the drawing to the part's place, for what is drawn on it; headless nothing moves. */
    public void d(float scale) {}
}
