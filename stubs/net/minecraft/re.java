// Stand-in for the game's class re (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/** 020's path: its points (block places) in order, and the index of the next one (e(); c(i) sets it; b() once past the last). */
public class re {
    private final vE[] points;
    private int index;

    public re(vE... points) {
        this.points = points;
    }

    public vE a(int i) { return points[i]; }
    public int d() { return points.length; }
    public int e() { return index; }
    public void c(int i) { index = i; }
    public boolean b() { return index >= points.length; }

    /** Point i (a(entity): the next one) where an entity stands on it: the middle of its block. */
    public vE a(id entity, int i) { return new vE(points[i].a + 0.5, points[i].b, points[i].c + 0.5); }
    public vE a(id entity) { return a(entity, index); }

    /** Whether another path has the same points. */
    public boolean a(re other) {
        if (other == null || other.points.length != points.length) {
            return false;
        }
        for (int i = 0; i < points.length; i++) {
            if (other.points[i].a != points[i].a || other.points[i].b != points[i].b || other.points[i].c != points[i].c) {
                return false;
            }
        }
        return true;
    }
}
