// Stand-in for the game's class cn (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cn {
    public void d(int a0, int a1) {}
    public Object d;
    public void a_3(int a0, int a1, int a2) {}
    public void g() {}
    public void a(int a0, int a1, float a2) {}
}
