// Stand-in for the game's class ck (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ck {
    public void g(int a0) { }
    public void b(boolean a0) { }
    public void g() { }
    public void b_3() { }
    public void a(char a0, int a1) { }
    public void a(int a0, int a1, int a2) { }
}
