// Stand-in for the game's chat screen (obfuscated name aV): a screen with the text it opens with, that sends a typed line.
package net.minecraft.client;

public class aV extends aU {
    /** The text the chat opens with, then the text typed. */
    public String text = "";

    public aV(String text) {
        this.text = text;
    }

    /** Sends a typed line: the chat box keeps it among the sent lines, and the player says it. */
    public void e(String line) {
        i_2.R.e().a(line);
        i_2.x.a(line);
    }

    /** A typed key: a character is added, backspace takes the last one off, Enter closes the chat and sends the line. */
    @Override
    public void a(char typedChar, int keyCode) throws java.io.IOException {
        if (keyCode == 28) {
            i_2.a((aU) null);
            e(text);
        } else if (keyCode == 14) {
            text = text.substring(0, Math.max(0, text.length() - 1));
        } else if (typedChar >= ' ') {
            text += typedChar;
        } else {
            super.a(typedChar, keyCode);
        }
    }
}
