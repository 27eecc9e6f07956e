// Stand-in for the game's entity class nv (obfuscated name) of part 018, with the members the mod calls; its place,
// motion and size are gv's fields (one entity class chain serves 004 and 018).
package net.minecraft;

import java.util.List;

public class nv extends gv {
    public static boolean vb;
    public double o_2;
    public boolean W;
    public boolean lb;
    public boolean Bb;
    public boolean y;
    public String name = "";

    public boolean E_2() { return false; }
    public boolean Y_2() { return false; }
    public boolean F() { return true; }
    public cpb sb() { return new cpb(m - F / 2, n, o_2 - F / 2, m + F / 2, n + G, o_2 + F / 2); }
    public boolean a(hn material) { return false; }
    public String nb() { return name; }
    public void a(double x, double y, double z) { m = x; n = y; o = o_2 = z; }
    public float a(nv other) { return (float) Math.sqrt((m - other.m) * (m - other.m) + (n - other.n) * (n - other.n) + (o_2 - other.o_2) * (o_2 - other.o_2)); }
    public float tb() { return G * 0.85F; }
    public Text b_6() { return new Text(nb()); }

    /** The game's text component: c() is its plain text. */
    public static class Text {
        private final String text;
        public Text(String text) { this.text = text; }
        public String c() { return text; }
    }

    /** A chunk of the stand-in world: it hands out the entities inside a box. */
    public static class Chunk {
        private final List<nv> entities;
        public Chunk(List<nv> entities) { this.entities = entities; }
        public void a(nv except, cpb box, List list, com.google.common.base.Predicate<nv> filter) {
            for (nv e : entities) {
                if (e != except && e.sb().b(box) && filter.apply(e)) list.add(e);
            }
        }
    }
}
