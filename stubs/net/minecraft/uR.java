// Stand-in for the game's class uR (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uR {
    public Object a_9(java.util.UUID a0) { return null; }
    public net.minecraft.client.z z() { return null; }
}
