// BakeContext: the mod's own class, with the members its callers use.
package net;

public class BakeContext {
    public void setParentPart(net.minecraft.client.dO a0) {}
    public BakeContext() {}
    public BakeContext(net.RegistryEntry a0, net.minecraft.client.c2 a1, net.ConfigEntry[] a2) {}
}
