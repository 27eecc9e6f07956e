// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Pl implements Dn<Object> {
    public double x;
    public double y;
    public double z;
    public boolean onGround;
    public boolean moving;
    public boolean y() { return moving; }
    public double g() { return x; }
    public double F() { return y; }
    public double l() { return z; }
    public boolean t() { return onGround; }
    public Pl(boolean onGround) { this.onGround = onGround; }
    public void T(boolean value) { onGround = value; }
}
