// Stand-in for the game's class iU (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iU extends net.minecraft.client.iO {
    // 019's model loader: its sprites by location and the mipmap levels.
    public static net.minecraft.lA p = new net.minecraft.lA("textures/atlas/blocks.png");
    public final java.util.Map<net.minecraft.lA, dG> sprites = new java.util.HashMap<>();
    public dG b(net.minecraft.lA location) { return sprites.computeIfAbsent(location, l -> new dG()); }
    public int j() { return 4; }
}
