// Stand-in for the game's class cB (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cB {
    public cB b() { return this; }
    public cB b(double a0, double a1, double a2) { return this; }
    public cB b(int a0) { return this; }
    public cB a(float a0, float a1, int a2, float a3, float a4) { return this; }
    public cB d() { return this; }
    public cB a(int a0, float a1, int a2, int a3, int a4) { return this; }
    public cB a(float a0, float a1, int a2, int a3, int a4) { return this; }
    public cB a(float a0, int a1, int a2, int a3, int a4) { return this; }
    public cB a(int a0, int a1, int a2, int a3, int a4) { return this; }
    public cB c(float a0, float a1, float a2) { return this; }
    public cB a(double a0, double a1, double a2, float a3, float a4) { return this; }
    public double z_2;
    public cB g() { return this; }
    public double d;
    public double l;
    public double j;
    public double b_2;
    public double c;
    public cB f() { return this; }
    public cB a(eB a0) { return this; }
}
