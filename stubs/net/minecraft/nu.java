// Stand-in for the game's class nu (obfuscated name), with the members the client calls.
package net.minecraft;

public class nu {
    public double x;
    public double y;
    public double z;

    public nu() {
    }

    /** A position x, y, z; a_3(), b_4(), c_3() its block coordinates. */
    public nu(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public int a_3() { return (int) Math.floor(x); }
    public int b_4() { return (int) Math.floor(y); }
    public int c_3() { return (int) Math.floor(z); }

    /** The position one step, or the given number of steps, in a direction. */
    public nu a(x direction) { return a(direction, 1); }
    public nu a(x direction, int steps) {
        return new nu(a_3() + direction.i() * steps, b_4() + direction.j() * steps, c_3() + direction.k() * steps);
    }
}
