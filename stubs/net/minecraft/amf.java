// Stand-in for the game's class amf (obfuscated name) of 017_unnamed: a chat line made from its text, which
// SendMessageTask hands to its receiver.
package net.minecraft;

public class amf {
    public final String text;

    public amf(String text) {
        this.text = text;
    }
}
