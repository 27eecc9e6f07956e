// Stand-in for the game's class dO (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dO {
    /** The texture's width and height, and whether the part is mirrored in u and in v. */
    public float a = 64.0F;
    public float b = 32.0F;
    public boolean m;
    public boolean x;
    /** The part's boxes, its sprite boxes, and its child parts (null until the first is added). */
    public java.util.List p = new java.util.ArrayList();
    public java.util.List w = new java.util.ArrayList();
    public java.util.List q;
    public void a(float a0) {}
    public void b(int a0, int a1) {}
    public Object h;
    public Object i;
    public Object j;
    public dO() {}
    public dO(c2 model, String name) {}
    public void a(float x, float y, float z) {}
    public void a(String name, float x, float y, float z, int width, int height, int depth) {}
    /** The animation that moves the part (the patched game's field); nothing here updates it. */
    public net.PropertyGroup animation;
    public void a(net.PropertyGroup animation) { this.animation = animation; }
    public void a(dO child) {
        if (q == null) q = new java.util.ArrayList();
        q.add(child);
    }
}
