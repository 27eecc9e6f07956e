// Stand-in for the game's entity class by (obfuscated name) of part 015_renronor, also its player: position (m, n, o;
// last tick's M, N, O), turn (s, t_2), box (w), ground flag (x_2), inventory (bq), connection (b6) and food (V_3()).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class by {
    public double m;
    public double n;
    public double o;
    public double M;
    public double N;
    public double O;
    public double q;
    public float s;
    public float t_2;
    public float aU;
    public boolean x_2 = true;
    public boolean z;
    public boolean G;
    public nG w = new nG();
    public final Inventory bq = new Inventory();
    public Container bt;
    public final Connection b6 = new Connection();
    public final Input ch = new Input();
    public final Food food = new Food();
    public String name = "Player";
    public int id;

    /** Moves the entity to x, y, z. */
    public void a(double x, double y, double z) {
        M = m;
        N = n;
        O = o;
        m = x;
        n = y;
        o = z;
        w.a = x - 0.3;
        w.b = y;
        w.c = z - 0.3;
        w.d = x + 0.3;
        w.e = y + 1.8;
        w.f = z + 0.3;
    }

    /** The eye height. */
    public float at() {
        return 1.62f;
    }

    public boolean W() {
        return false;
    }

    public int c_6() {
        return id;
    }

    public String b_4() {
        return name;
    }

    public Object J_2() {
        return name;
    }

    public Food V_3() {
        return food;
    }

    /** The tamper check of the obfuscated code: none here. */
    public static Object ay() {
        return null;
    }

    public static void b(String[] report) {
    }

    /** The player's inventory: a the main slots, b the armour, c the held slot. */
    public static class Inventory {
        public iK[] a = new iK[36];
        public iK[] b = new iK[4];
        public int c;

        public iK a_7(int slot) {
            return a[slot];
        }
    }

    /** An open container window: c its id. */
    public static class Container {
        public int c;
    }

    /** The packets the player sent to the server. */
    public static class Connection {
        public final List<Object> sent = new ArrayList<>();

        public void a(Object packet) {
            sent.add(packet);
        }
    }

    /** The movement input: c is the sneak key. */
    public static class Input {
        public boolean c;
    }

    /** The food level: a(). */
    public static class Food {
        public int level = 20;

        public int a() {
            return level;
        }
    }
}
