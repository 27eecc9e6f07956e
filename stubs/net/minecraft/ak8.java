// Stand-in for the game's potion effect class ak8 (obfuscated name) of the 017 client: h() the potion's id.
package net.minecraft;

public class ak8 {
    private final int id;

    public ak8(int id) { this.id = id; }

    public int h() { return id; }
}
