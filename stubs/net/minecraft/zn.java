// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class zn extends zW {
    public float flash;
    /** Its flash at a partial tick. */
    public float A(float partialTicks) { return flash; }
}
