// HandlerRule: the mod's own class, with the members its callers use.
package net;

public class HandlerRule {
    public boolean matchesBlock(net.ContainerType a0, net.minecraft.uh a1, net.minecraft.uH a2, net.minecraft.client.aU a3) { return false; }
    public net.minecraft.t3 remapTexture(net.minecraft.t3 a0) { return null; }
    public boolean matchesEntity(net.ContainerType a0, net.minecraft.jx a1, net.minecraft.uH a2) { return false; }
    public boolean isValid(String a0) { return false; }
    public net.ContainerType getContainerType() { return null; }
    public HandlerRule() {}
    public HandlerRule(java.util.Properties a0, String a1) {}
}
