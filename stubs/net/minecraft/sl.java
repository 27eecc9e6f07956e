// Stand-in for the game's block material sl (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class sl {
    public static final sl a = new sl(), z = new sl();
}
