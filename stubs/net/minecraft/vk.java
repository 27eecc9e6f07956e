// Stand-in for the game's class vk (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vk extends vj {
    public static net.minecraft.vk s;
    public double a(net.minecraft.uh a0) { return 0; }
    public double i() { return 0; }
    public int aB;
    public static net.minecraft.vk x;
    public int b(net.minecraft.uh a0) { return 0; }
    public int c(net.minecraft.uh a0) { return 0; }
    /** The biomes by id. */
    public static java.util.Map<Integer, vk> q = new java.util.HashMap<>();
    public String aj = "";
    public int at;
    // 020: the movement input read from the settings' keys (a vj).
    public vk() { }
    public vk(net.minecraft.client.kp settings) { }
}
