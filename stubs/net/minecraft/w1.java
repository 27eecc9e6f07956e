// Stand-in for the game's title packet w1 (obfuscated name): its action and text.
package net.minecraft;

public class w1 extends t0<Object> {
    private final aw9 action;
    private final gz text;

    public w1(aw9 action, gz text) { this.action = action; this.text = text; }

    public aw9 b() { return action; }
    public gz a() { return text; }
}
