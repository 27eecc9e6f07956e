// Stand-in for the game's class AK (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/** 020's path node processor: whether paths go through doors (a(flag), a_3()), break doors (b), avoid water (c), swim (d, b()). */
public class AK {
    private boolean enterDoors, breakDoors, avoidsWater, canSwim;
    public void a(boolean v) { enterDoors = v; }
    public boolean a_3() { return enterDoors; }
    public void b(boolean v) { breakDoors = v; }
    public void c(boolean v) { avoidsWater = v; }
    public boolean c() { return avoidsWater; }
    public void d(boolean v) { canSwim = v; }
    public boolean b() { return canSwim; }
}
