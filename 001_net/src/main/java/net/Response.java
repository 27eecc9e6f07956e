// Response: the mod's own class, with the members its callers use.
package net;

public class Response extends net.ResourceInfo {
    public static void setSharedArray(net.minecraft.jx[] a0) {}
    public String getProperty(String a0) { return null; }
    public boolean getId() { return false; }
}
