// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT string tag.
package net.minecraft;

public class BG extends BU {
    public String value = "";
    public String H() { return value; }
}
