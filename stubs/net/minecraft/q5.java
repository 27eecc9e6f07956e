// Stand-in for the game's block position q5 (obfuscated name) of the 1.8 client 019_unnamed runs in: x, y, z and
// the neighbours.
package net.minecraft;

public class q5 {
    protected int x, y, z;

    public q5(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public q5(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int d_3() {
        return x;
    }

    public int a_3() {
        return y;
    }

    public int c_3() {
        return z;
    }

    public q5 a_4(double dx, double dy, double dz) {
        return new q5(d_3() + dx, a_3() + dy, c_3() + dz);
    }

    public q5 a(fY side) {
        return a(side, 1);
    }

    public q5 a(fY side, int n) {
        return new q5(d_3() + side.e() * n, a_3() + side.j() * n, c_3() + side.d() * n);
    }

    /** west */
    public q5 a() {
        return a(fY.WEST);
    }

    /** east */
    public q5 d() {
        return a(fY.EAST);
    }

    /** north */
    public q5 c() {
        return a(fY.NORTH);
    }

    /** south */
    public q5 h() {
        return a(fY.SOUTH);
    }

    /** down */
    public q5 e() {
        return a(fY.DOWN);
    }

    /** up */
    public q5 g() {
        return a(fY.UP);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q5 && ((q5) o).d_3() == d_3() && ((q5) o).a_3() == a_3() && ((q5) o).c_3() == c_3();
    }

    @Override
    public int hashCode() {
        return (d_3() * 31 + a_3()) * 31 + c_3();
    }

    @Override
    public String toString() {
        return "q5{x=" + d_3() + ", y=" + a_3() + ", z=" + c_3() + "}";
    }
}
