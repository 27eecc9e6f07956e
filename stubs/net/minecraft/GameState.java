// Stand-in for the game's entity under the name 002's GeometryStackHelper gives it (013's zW): the static its
// control flow tests against null.
package net.minecraft;

public class GameState extends zW {
    public static Object getInstance() {
        return jk();
    }
}
