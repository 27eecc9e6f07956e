// Stand-in for the game's class bT (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class bT {
    public Object b_4() { return null; }
    public void g() {}
    public void a(char a0, int a1) {}
    public boolean k() { return false; }
    public void a(int a0, int a1, int a2) {}
    public void a(String a0) {}
    public void a() {}
    public void b(boolean a0) {}
}
