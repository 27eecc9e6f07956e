// Stand-in for the game's chat style a1 (obfuscated name): colour and bold/italic/underline/strike flags.
package net.minecraft;

public class a1 {
    public ln color;
    public boolean bold, italic, underlined, strikethrough;

    public a1 a(ln color) { this.color = color; return this; }
    public a1 e(boolean value) { bold = value; return this; }
    public a1 d(boolean value) { italic = value; return this; }
    public a1 c(boolean value) { underlined = value; return this; }
    public a1 a(boolean value) { strikethrough = value; return this; }
}
