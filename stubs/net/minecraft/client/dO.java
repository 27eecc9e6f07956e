// Stand-in for the game's class dO (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dO {
    public boolean p;
    public boolean w;
    public boolean q;
    public void c(float a0) {}
    public void a(float a0) {}
    public void b(int a0, int a1) {}
    public Object h;
    public Object i;
    public Object j;
    public dO() {}
    public dO(c2 model, String name) {}
    public void a(float x, float y, float z) {}
    public void a(String name, float x, float y, float z, int width, int height, int depth) {}
    public void a(dO child) {}
}
