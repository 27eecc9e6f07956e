// Stand-in for the game's class j3 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class j3 {
    private int keyCode;
    public int j() { return keyCode; }
    public void b(int a0) { keyCode = a0; }
    public boolean d() { return false; }
}
