// Stand-in for the game's class kt (obfuscated name), with the members the client calls.
package net.minecraft;

public class kt {
    public np c_3() { return null; }
    public boolean A;
    public boolean f_4() { return false; }
    public boolean ab() { return false; }
    public boolean c_7() { return false; }
    public boolean c() { return false; }
    public boolean E;
    public er p;
    public boolean x() { return false; }
    public Object z;
    public boolean a(boolean a0) { return false; }
}
