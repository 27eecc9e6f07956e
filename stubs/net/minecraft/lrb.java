// Stand-in for the game's class lrb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lrb {
    public final String path;
    public lrb(String path) { this.path = path; }
}
