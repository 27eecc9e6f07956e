// Stand-in for the game's class iO (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iO implements net.RenderBinding {
    /** The render manager the renderer was set up with (a(iN)), or null before. */
    private net.minecraft.client.iN manager;
    public net.minecraft.client.iN a() { return manager; }
    public void a(net.minecraft.client.iN a0) { manager = a0; }
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
}
