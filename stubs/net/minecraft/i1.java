// Stand-in for the game's player entity i1 (obfuscated name) of the 1.8 client 020_unnamed runs in: its inventory (bq),
// its bed (b0) and its profile.
package net.minecraft;

public class i1 extends ij {
    public final Inventory bq = new Inventory();
    public id b0;
    public final com.mojang.authlib.GameProfile profile;

    public i1(com.mojang.authlib.GameProfile profile) {
        this.profile = profile;
        this.name = profile.getName();
    }

    /** The player's inventory: a the main slots, b the armour, c the held slot. */
    public static class Inventory extends net.minecraft.lX {
        public final n9[] a = new n9[36];
        public final n9[] b = new n9[4];
        public int c;

        public n9 a() { return a[c]; }
    }

    /** The open container (the inventory's while no other is open). */
    public Container bt;
    /** A container of slots the player has open: c its window id; h whether it has changed. */
    public static class Container {
        public int c;
        public boolean h;
        public boolean g() { return h; }
    }

    @Override
    public n9 P_3() { return bq.a(); }
    @Override
    public n9 z_3() { return bq.a(); }
    /** Its profile, and its id. */
    public com.mojang.authlib.GameProfile B_4() { return profile; }
    public java.util.UUID am() { return profile.getId(); }
    public java.util.UUID a_4() { return profile.getId(); }
    // The player's methods that 020's stand-in players (the camera and the copies of the player) override: the tick's
    // update (l_3), its inventory (a_16), food (X_4), an active potion (a(rl)), the packets it handles (c, d), its turn
    // (d(yaw, pitch)), its reach (a_13) and the state checks.
    public final uV food = new uV();
    public void l_3() { }
    public lX a_16() { return bq; }
    public uV X_4() { return food; }
    public void af_2() { }
    public void b_14(int index, n9 stack) { }
    public boolean a(rl potion) { return false; }
    public void c(oK packet) { }
    public void d(oK packet) { }
    protected boolean u_2() { return false; }
    public boolean G_3() { return false; }
    public boolean H_3() { return false; }
    public boolean al_3() { return false; }
    public boolean K_4() { return false; }
    public void d(float yaw, float pitch) { s += yaw * 0.15F; t -= pitch * 0.15F; }
    public boolean a_13(uP range) { return false; }
    public boolean i_5() { return false; }
    public vr j_5() { return null; }
    public boolean a_22() { return false; }
    /** Its squared distance to another entity. */
    public double b(id other) { return d(other.m, other.n, other.o); }
    /** Swings the held item (L_3), and respawns (W_3). */
    public int swings;
    public void L_3() { swings++; }
    public void W_3() { health = maxHealth; dead = false; }
    /** Whether it is a stand-in copy the client controls (cy), and the head's turn (aU). */
    public boolean cy;
    public float aU;
}
