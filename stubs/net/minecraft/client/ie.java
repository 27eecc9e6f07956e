// Stand-in for the game's class ie (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class ie {
    // 020: the render manager: the camera place that the world is drawn from (e, f, g; also o, p, q) and its turn (l yaw, m pitch).
    public static double e, f, g, o, p, q;
    public static float l, m;
}
