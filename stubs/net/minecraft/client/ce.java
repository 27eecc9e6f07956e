// Stand-in for the game's button class ce (obfuscated name) of part 015_renronor: a button at x, y, of a width, that
// shows a texture.
package net.minecraft.client;

public class ce extends cb {
    public ce(int x, int y, int width, f9.c texture) {
        super(0, x, y, width, 20, "");
    }
}
