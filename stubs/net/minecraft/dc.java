// Stand-in for the game's class dc (obfuscated name), with the members the client calls.
package net.minecraft;

public class dc {
    public int x;
    public int y;
    public int z;

    public dc() {
    }

    /** In 015_renronor's render code a block: its id, its light d(), its render pass k(), c(state) the state's metadata. */
    public int id;
    public int light;
    public int pass;

    public static int a(dc block) {
        return block == null ? 0 : block.id;
    }

    public int d() {
        return light;
    }

    public int k() {
        return pass;
    }

    public int c(fK state) {
        return state.meta;
    }

    /** In 015_renronor a block position. */
    public dc(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
