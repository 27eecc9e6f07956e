// Stand-in for the game's class d5 (obfuscated name) of part 015_renronor: a screen element that a(fV) draws, d() its size.
package net.minecraft.client;

public class d5 {
    public void a(fV graphics) {
    }

    public int d() {
        return 0;
    }
}
