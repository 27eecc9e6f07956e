// Stand-in for the game's class ig (obfuscated name), with the members the client calls. In 015's map it is an item
// (a kind of hE); in 017's map it is a plain-text chat component (a gz).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class ig extends hE implements gz {
    private final String text;
    private final List<gz> siblings = new ArrayList<>();
    public a1 style = new a1();

    public ig(String text) { this.text = text; }

    public gz a(gz sibling) { siblings.add(sibling); return this; }

    public gz a(a1 style) { this.style = style; return this; }

    public String f() {
        StringBuilder line = new StringBuilder(text);
        for (gz sibling : siblings) line.append(sibling.f());
        return line.toString();
    }

    /** The text with its formatting codes (017's team names). */
    public String e() { return f(); }
}
