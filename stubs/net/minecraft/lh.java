// Stand-in for the game's chat click event (class lh, obfuscated name): its action and value.
package net.minecraft;

public class lh {
    public final Object a;
    public final String b;

    public lh(Object action, String value) {
        this.a = action;
        this.b = value;
    }
}
