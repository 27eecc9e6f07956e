// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the chat formatting codes, each
// written as the section sign and its code.
package net.minecraft;

public enum Zr {
    GREEN('a'), GRAY('7'), BOLD('l');

    private final char code;

    Zr(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
