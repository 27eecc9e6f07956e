// Stand-in for the game's chat screen (obfuscated name aV): a screen with the text it opens with, that sends a typed line.
package net.minecraft.client;

public class aV extends aU {
    /** The text the chat opens with. */
    public String text = "";

    public aV(String text) {
        this.text = text;
    }

    /** Sends a typed line: the chat box keeps it among the sent lines, and the player says it. */
    public void e(String line) {
        i_2.R.e().a(line);
        i_2.x.a(line);
    }
}
