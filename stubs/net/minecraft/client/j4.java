// Stand-in for the game's frame buffer (class j4, obfuscated name): its texture size (a, b), its size (c, d) and
// its depth buffer (h).
package net.minecraft.client;

public class j4 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int h = -1;
    public void a(boolean a0) {}
    public void e() {}
}
