// Stand-in for the game class k_ (obfuscated name) of the 1.8 client 019_unnamed runs in: the packet that changes a
// game state (2 rain ends, 7 rain strength, 8 thunder strength) to a value.
package net.minecraft;

public class k_ {
    public final int state;
    public final float value;

    public k_(int state, float value) {
        this.state = state;
        this.value = value;
    }
}
