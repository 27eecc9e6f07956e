// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class b2 {
    public int code;
    public boolean pressed;
    public int M() { return code; }
    public boolean Y() { return pressed; }
}
