// Stand-in for the game's chat style (class s_, obfuscated name).
package net.minecraft;

public class s_ {
    public a2 color;
    public Boolean bold;
    public Boolean italic;
    public Boolean underlined;
    public Boolean strikethrough;
    /** What a click on the text does. */
    public lh clickEvent;

    public s_ a(a2 color) { this.color = color; return this; }
    public s_ a(Boolean bold) { this.bold = bold; return this; }
    public s_ b(Boolean italic) { this.italic = italic; return this; }
    public s_ c(Boolean underlined) { this.underlined = underlined; return this; }
    public s_ a(lh clickEvent) { this.clickEvent = clickEvent; return this; }
    public s_ d(Boolean strikethrough) { this.strikethrough = strikethrough; return this; }
}
