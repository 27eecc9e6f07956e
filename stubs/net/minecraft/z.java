// Stand-in for the game's class z (obfuscated name), with the members the mod calls.
package net.minecraft;

public class z {
    public static z XYZ = new z();
}
