// Stand-in for the game's chat text uE (obfuscated name) of the 1.8 client 020_unnamed runs in: a text, and whether
// the client made it (the game's chat lines keep that flag).
package net.minecraft;

public class uE {
    private final String text;
    public final boolean flagged;

    public uE(String text, boolean flagged) {
        this.text = text;
        this.flagged = flagged;
    }

    /** The text, formatted (e) and plain (c); b its name. */
    public String e() { return text; }
    public String c() { return text.replaceAll("\u00a7.", ""); }
    public String b() { return text; }
}
