// Stand-in for the game's class j4 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class j4 {
    public Object c;
    public Object d;
    public int b;
    public double a;
    public boolean h;
    public void a(boolean a0) {}
    public void e() {}
}
