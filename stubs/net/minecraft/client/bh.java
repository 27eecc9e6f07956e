// Stand-in for the game's screen bh (obfuscated name) of part 015_renronor: a screen opened from another, to which its
// escape key goes back.
package net.minecraft.client;

public class bh extends bd {
    private final bd parent;

    public bh(bd parent) {
        this.parent = parent;
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            j.a(parent);
        }
    }
}
