// LayerGroup: the mod's own class, with the members its callers use.
package net;

public class LayerGroup {
    public void render(net.minecraft.client.c5 a0, net.minecraft.client.k5 a1, float a2, float a3) {}
    public void setEnabled(boolean a0) {}
}
