// Stand-in for the game's class al (obfuscated name) of part 015_renronor: a renderer made on the game and an item model
// renderer, whose draw calls (b, c, the two a) say whether they drew; it draws nothing (no window).
package net.minecraft.client;

public class al {
    public al(g game, am itemModelRenderer) {
    }

    public boolean b(net.minecraft.nu pos, net.minecraft.x side) { return false; }
    public boolean c(net.minecraft.nu pos, net.minecraft.x side) { return false; }
    public boolean a(net.minecraft.ca entity, net.minecraft.qJ stack, net.minecraft.iK itemStack) { return false; }
    public boolean a(g4 screen, g_ world, net.minecraft.iK stack, net.minecraft.nu pos, net.minecraft.x side, net.minecraft.ns settings) { return false; }
}
