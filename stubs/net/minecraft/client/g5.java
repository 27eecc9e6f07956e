// Stand-in for the game's class g5 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g5 extends net.minecraft.b9 implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g5(net.minecraft.client.hP a0) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    public double aU;
    /** 015_renronor's other player (a living entity of the world; the fake player is one, a copy of the player). */
    public net.minecraft.by copyOf;

    public g5(net.minecraft.client.f9 world, Object profile) { name = String.valueOf(profile); }

    public void a(net.minecraft.by player, boolean copyAll) { copyOf = player; }

    public void i(net.minecraft.by player) { copyOf = player; }
}
