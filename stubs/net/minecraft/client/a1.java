// Stand-in for the game's interface a1 (obfuscated name): what a confirm screen answers to.
package net.minecraft.client;

public interface a1 {
    void a(boolean confirmed, int id);
}
