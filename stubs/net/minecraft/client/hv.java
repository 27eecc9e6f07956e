// Stand-in for the game's class hv (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hv implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hv() {}
    public hv(net.minecraft.client.hP a0) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    /** 019's texture manager: the texture last bound. */
    public net.minecraft.lA bound;
    public void b(net.minecraft.lA location) { bound = location; }
    /** loads a texture under a location, and reloads all textures (019) */
    public final java.util.Map<net.minecraft.lA, Object> loaded = new java.util.HashMap<>();
    public void a(net.minecraft.lA location, Object texture) { loaded.put(location, texture); }
    public void c() { }
}
