// Stand-in for the game's class j3 (obfuscated name): the key binding that part 001 reads, and part 004's local
// player (it extends the player dx; 018's local player p3 extends it), with the members the clients call.
package net.minecraft.client;

public class j3 extends net.minecraft.dx {
    private int keyCode;
    public int j() { return keyCode; }
    public void b(int a0) { keyCode = a0; }
    public boolean d() { return false; }

    /** The player's container (its inventory's slots), abilities (Zc), movement input (Bd) and food (V_3). */
    public final Container Dc = new Container(Bc);
    public final Abilities Zc = new Abilities();
    public final MoveInput Bd = new MoveInput();
    private final Food food = new Food();
    /** Using an item; the move and jump speeds in the air. */
    public boolean ic;
    public float jc;
    public float kc_2;
    public float Wb = 0.02F;
    public float moveSpeed = 0.1F;
    public final java.util.List<net.minecraft.zgb> effects = new java.util.ArrayList<>();

    /** Sends a chat line to the server. */
    public void b(String message) {
        ((p3) this).e(message);
    }

    public void V() {
        if (x) q = 0.42;
    }

    public void K_2() {
        swings++;
    }

    public int swings;

    /** Whether an entity can be seen: nothing solid between the eyes. */
    public boolean e(net.minecraft.gv entity) {
        kb game = kb.L();
        return game.t.a(new net.minecraft.yrb(m, n + tb(), o), new net.minecraft.yrb(entity.m, entity.n + entity.G * 0.85, entity.o), false, true, false) == null;
    }

    public boolean e_7() {
        return ic;
    }

    public java.util.Collection<net.minecraft.zgb> v_2() {
        return effects;
    }

    public Food V_3() {
        return food;
    }

    public void d_5(float speed) {
        moveSpeed = speed;
    }

    public static class Container {
        private final net.minecraft.dx.Inventory inventory;
        public Container(net.minecraft.dx.Inventory inventory) { this.inventory = inventory; }
        public Slot a(int index) { return new Slot(inventory, index); }
    }

    /** A container slot: b() whether it holds a stack, a() the stack. */
    public static class Slot {
        private final net.minecraft.dx.Inventory inventory;
        private final int index;
        public Slot(net.minecraft.dx.Inventory inventory, int index) { this.inventory = inventory; this.index = index; }
        public net.minecraft.a9 a() { return index >= 5 && index < 9 ? inventory.b[8 - index] : index >= 9 && index < 45 ? inventory.a[index < 36 ? index : index - 36] : null; }
        public boolean b() { return a() != null; }
    }

    /** The movement keys: b forward (1, 0 or -1), a sideways. */
    public static class MoveInput {
        public float b;
    }

    /** The abilities: b flying, d flying allowed. */
    public static class Abilities {
        public boolean b;
        public boolean d;
    }

    public static class Food {
        public int level = 20;
        /** Whether the player may eat. */
        public boolean c() { return level < 20; }
    }
}
