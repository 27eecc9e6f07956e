// Stand-in for the game's screen label (obfuscated name aQ), with the members the client calls.
package net.minecraft.client;

public class aQ {
    /** Draws the label. */
    public void a(K mc, int mouseX, int mouseY) {}
}
