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
    public float G = 1.8f;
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

    /** The distance to another entity. */
    public float b(by other) {
        return (float) Math.sqrt(e(other.m, other.n, other.o));
    }

    /** The square of the distance to a point. */
    public double e(double x, double y, double z) {
        return (m - x) * (m - x) + (n - y) * (n - y) + (o - z) * (o - z);
    }

    /** Whether the other entity is on this one's team. */
    public boolean d_7(by other) {
        return false;
    }

    public Object J_2() {
        return name;
    }

    public Food V_3() {
        return food;
    }

    /** A static String[] that the obfuscated code sets with b(...) and tests with ay(): null until it is set. */
    private static String[] marks;

    public static String[] ay() {
        return marks;
    }

    public static void b(String[] value) {
        marks = value;
    }

    /** The player's inventory: a the main slots, b the armour, c the held slot. */
    public static class Inventory {
        public iK[] a = new iK[36];
        public iK[] b = new iK[4];
        public int c;

        public iK a_7(int slot) {
            return slot < a.length ? a[slot] : slot < a.length + b.length ? b[slot - a.length] : null;
        }

        public int a_6() {
            return a.length + b.length;
        }

        /** 015's light code: the stack in a slot. */
        public iK f(int slot) {
            return a_7(slot);
        }
    }

    /** The player's inventory window: slot 9-35 the main slots, 36-44 the hotbar (the others, crafting and armour, hold nothing here). */
    public final Window bs = new Window();

    public class Window {
        public Slot a(int index) {
            return new Slot(index >= 36 && index < 45 ? index - 36 : index >= 9 && index < 36 ? index : -1);
        }
    }

    /** A slot of a window: a() its stack. */
    public class Slot {
        private final int index;

        Slot(int index) {
            this.index = index;
        }

        public iK a() {
            return index < 0 ? null : bq.a[index];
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
            if (packet instanceof net.minecraft.la) { // the patched game's packet-send hook: the client may change or cancel it
                renronor.ScreenElement event = renronor.EventBus.post(new renronor.ScreenElement((net.minecraft.la) packet));
                if (event.isEnabled()) return;
                packet = event.getScreen();
            }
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
