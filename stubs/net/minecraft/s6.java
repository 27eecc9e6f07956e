// Stand-in for the game's chat text component (class s6, obfuscated name): text, a style and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class s6 extends tv_2 {
    private final String text;
    private s_ style = new s_();
    private final List<s6> siblings = new ArrayList<>();

    public s6(String text) {
        this.text = text;
    }

    @Override
    public s_ a() { return style; }

    public s6 a(s_ style) {
        this.style = style;
        return this;
    }

    public s6 a(s6 sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /** The unformatted text, with the appended parts. */
    public String c() {
        StringBuilder out = new StringBuilder(this.text);
        for (s6 sibling : this.siblings) {
            out.append(sibling.c());
        }
        return a2.b(out.toString());
    }
    public String d() { return c(); }
}
