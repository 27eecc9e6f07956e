// Stand-in for the game's base chat component i3 (obfuscated name): siblings and a style.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class i3 implements gz {
    private static awa[] entries = new awa[0];
    protected final List<gz> siblings = new ArrayList<>();
    protected a1 style = new a1();

    public static awa[] getEntries() { return entries; }
    public static void setEntries(awa[] value) { entries = value; }

    public gz a(gz sibling) { siblings.add(sibling); return this; }
    public gz a(a1 style) { this.style = style; return this; }

    public String f() {
        StringBuilder text = new StringBuilder(d() == null ? "" : d());
        for (gz sibling : siblings) text.append(sibling.f());
        return text.toString();
    }

    /** This component's own text. */
    public abstract String d();

    /** A copy of this component. */
    public abstract gz b();
}
