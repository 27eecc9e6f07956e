// Stand-in for the game's class az (obfuscated name), with the members the client calls.
package net.minecraft;

public class az {
    public static Object OPEN_FILE;
}
