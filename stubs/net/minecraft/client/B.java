// Stand-in for the game's class B (obfuscated name): the cached render data of a chunk section.
package net.minecraft.client;

public class B {
    public final bH cache;
    public final net.minecraft.iv face;
    public final int flags;

    public B(bH cache, net.minecraft.iv face, int flags) {
        this.cache = cache;
        this.face = face;
        this.flags = flags;
    }
}
