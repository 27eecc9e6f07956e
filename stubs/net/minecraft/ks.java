// Stand-in for the game's chat packet ks (obfuscated name): its text.
package net.minecraft;

public class ks extends t0<Object> {
    private final gz text;

    public ks(gz text) { this.text = text; }

    public gz c() { return text; }
}
