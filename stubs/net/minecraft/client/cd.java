// Stand-in for the game's button class cd (obfuscated name) of part 015_renronor: a button at x, y, of a width, that
// shows a texture and a name.
package net.minecraft.client;

public class cd extends cb {
    public cd(int x, int y, int width, f9.c texture, String name) {
        super(0, x, y, width, 20, name);
    }
}
