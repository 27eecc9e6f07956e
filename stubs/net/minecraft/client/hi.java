// Stand-in for the game's class hi (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hi implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hi(net.minecraft.client.hP a0) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
}
