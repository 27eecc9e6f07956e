// Stand-in for the game's class hp (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hp implements net.Binding {
    public hp(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    // 019's render-chunk calls: its chunk and position.
    public net.minecraft.client.cj chunkData = new net.minecraft.client.cj();
    public net.minecraft.q5 origin = new net.minecraft.q5(0, 0, 0);
    public net.minecraft.q5 o() { return origin; }
}
