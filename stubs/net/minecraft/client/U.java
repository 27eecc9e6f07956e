// Stand-in for the game's class U (obfuscated name) of part 001's graphics mod: the view's clipping planes,
// one instance for the frame.
package net.minecraft.client;

public class U {
    private static final gG instance = new gG();

    public static gG getInstance() {
        return instance;
    }
}
