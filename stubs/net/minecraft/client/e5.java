// Stand-in for the game's class e5 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class e5 {
    /** Draws the entity at a screen position, at a size and facing; headless nothing is drawn. */
    public static void a(int x, int y, int scale, float yaw, float pitch, net.minecraft.tc entity) {
    }
}
