// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Ro {
    public double t;
    public double V;
    public double B;
    public Ro() { }
    // 013 also names the player's controller Ro (its TargetAwareRenderer extends it): the stand-in game's player
    // breaks, uses and hits nothing through it, so each action reports that nothing was done.
    public Ro(z0 game, mS connection) { }
    public boolean G(net.minecraft.Pg pos, net.minecraft.E3 side) { return false; }
    public boolean k(net.minecraft.Pg pos, net.minecraft.E3 side) { return false; }
    public boolean E(net.minecraft.Wf player, net.minecraft.Qk world, net.minecraft.S2 stack) { return false; }
    public boolean B(yf player, T5 world, net.minecraft.S2 stack, net.minecraft.Pg pos, net.minecraft.E3 side, net.minecraft.PO hit) { return false; }
    public boolean d(net.minecraft.Wf player, net.minecraft.zW target) { return false; }
    public boolean V(net.minecraft.Wf player, net.minecraft.zW target, net.minecraft.lv hit) { return false; }
}
