// Stand-in for the game's local player lA (obfuscated name) of the 1.8 client 020_unnamed runs in: the player the
// user moves, with its connection (b5), abilities (bO), step height (K_2) and chat.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

public class lA extends net.minecraft.i1 {
    public ea b5;
    public final Abilities bO = new Abilities();
    public net.minecraft.vj ci = new net.minecraft.vk();
    public Object g;
    public float K_2 = 0.6F, a_, a9, cp;
    public double l;
    public boolean inWater, inLava, collided;
    /** The chat lines the player sent. */
    public final java.util.List<String> sent = new java.util.ArrayList<>();

    public lA(K game, le world, ea connection, GameProfile profile) {
        super(profile);
        this.i = world;
        this.b5 = connection;
    }

    /** The player's abilities: b flying, d creative; a(speed) sets the flying speed. */
    public static class Abilities {
        public boolean b, d;
        public float speed = 0.05F;
        public void a(float speed) { this.speed = speed; }
    }

    /** Sends a chat line. */
    public void c(String message) {
        sent.add(message);
        System.out.println("[CHAT] <" + j() + "> " + message);
    }

    /** Respawns after death. */
    public void G_4() { health = maxHealth; dead = false; }

    /** In water, in lava, sneaking. */
    public boolean y() { return inWater; }
    public boolean E() { return inLava || collided; }
    /** The server's brand, as the connection tells it (020's world saver reads it through A_4()). */
    public String brand = "";
    public String A_4() { return brand; }
    /** 020: where it is told to walk (L_4().a(x, y, z, speed)): the place and the speed, kept for its movement. */
    public final MoveHelper moveHelper = new MoveHelper();
    public MoveHelper L_4() { return moveHelper; }
    public static class MoveHelper {
        public double x, y, z, speed;
        public void a(double x, double y, double z, double speed) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.speed = speed;
        }
    }
    /** Whether it ran into a block (020's BlockQueries reads it with a block over the head). */
    public boolean F_3() { return collided; }
    public boolean Y() { return sneaking; }
    /** Sets sprinting, and the forward move. */
    public void h(boolean sprint) { sprinting = sprint; }
    public void h(float forward) { }
    public void d_6(float speed) { }
}
