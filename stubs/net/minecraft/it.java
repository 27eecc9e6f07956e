// Stand-in for the game's class it (obfuscated name): the packet that changes the game state (rain starts and
// ends, rain and thunder strength) for the players.
package net.minecraft;

public class it {
    public final int state;
    public final float value;

    public it(int state, float value) {
        this.state = state;
        this.value = value;
    }
}
