// Stand-in for the game's tab-complete packet pK (obfuscated name) of the 1.8 client 020_unnamed runs in: the text to complete.
package net.minecraft;

public class pK extends o6 {
    public final String text;

    public pK(String text) {
        this.text = text;
    }
}
