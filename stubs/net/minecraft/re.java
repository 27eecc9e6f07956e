// Stand-in for the game's class re (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/**
 * 020's path: its points (block places) in order, how many of them it keeps (d(); b(n) cuts it there), and the index of
 * the next one (e(); c(i) sets it; b() once past the last).
 */
public class re {
    private final rk[] points;
    private int index;
    private int length;

    public re(vE... points) {
        this.points = new rk[points.length];
        for (int i = 0; i < points.length; i++) {
            this.points[i] = new rk(points[i].a, points[i].b, points[i].c);
        }
        length = points.length;
    }

    public rk a(int i) { return points[i]; }
    public int d() { return length; }
    public void b(int n) { length = n; }
    public int e() { return index; }
    public void c(int i) { index = i; }
    public boolean b() { return index >= length; }

    /** Point i (a(entity): the next one) where an entity stands on it: the middle of its block. */
    public vE a(id entity, int i) { return new vE(points[i].a + 0.5, points[i].b, points[i].c + 0.5); }
    public vE a(id entity) { return a(entity, index); }

    /** Whether another path has the same points. */
    public boolean a(re other) {
        if (other == null || other.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (other.points[i].a != points[i].a || other.points[i].b != points[i].b || other.points[i].c != points[i].c) {
                return false;
            }
        }
        return true;
    }
}
