// Stand-in for the game's class g_ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class g_ implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public g_() {}
    public g_(net.minecraft.client.hP a0) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    /** In 015_renronor the world: s() its loaded entities. */
    public final java.util.List<Object> entities = new java.util.ArrayList<>();
    public java.util.List<Object> s() { return entities; }
    /** In 017 a part of the player's model: a() moves the drawing to it, b() draws it (nothing without a window). */
    public void a(float scale) {}
    public void b(float scale) {}
}
