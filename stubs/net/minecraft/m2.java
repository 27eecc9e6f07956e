// Stand-in for the game's class m2 (obfuscated name), with the members the client calls.
package net.minecraft;

public class m2 {
    /** 019's chat text: the line as it is shown. */
    public String text = "";

    public m2(String text) {
        this.text = text;
    }
}
