// Stand-in for the game's item renderer wu (obfuscated name): a() and b() draw an item stack (nothing without a
// window).
package net.minecraft.client;

public class wu {
    public wu(kb.Textures textures, Object models) {
    }

    public void a(net.minecraft.a9 stack, int x, int y) {
    }

    public void b(net.minecraft.a9 stack, int x, int y) {
    }
}
