// Stand-in for the game's class hj (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hj implements net.Binding {
    public hj() {}
    public hj(net.minecraft.client.hP a0, net.minecraft.client.dp a1, float a2) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    // 019's baked model: quads by face (a) and general quads (e()).
    public final java.util.List<Z> quads = new java.util.ArrayList<>();
    public java.util.List<Z> a(net.minecraft.fY face) { return new java.util.ArrayList<>(); }
    public java.util.List<Z> e() { return quads; }
    public boolean f() { return false; }
}
