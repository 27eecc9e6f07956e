// Stand-in for the game's class j4 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j4 {
    /** 015: a change of the game's state (a kind and its value), sent to the players. */
    public int kind;
    public float value;

    public j4(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
