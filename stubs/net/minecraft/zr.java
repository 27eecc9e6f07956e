// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class zr extends zW {
    public boolean ignited;
    public boolean xY() { return ignited; }
}
