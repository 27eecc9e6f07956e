// Stand-in for the game's class eB (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eB {
    public void a() { }
    public void h() { }
    public void b() { }
    public void a(int a0) { }
    public void c() { }
    public void b(int a0) { }
}
