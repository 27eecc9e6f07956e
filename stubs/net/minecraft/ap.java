// Stand-in for the game's class ap (obfuscated name), with the members the client calls.
package net.minecraft;

public class ap {
    /** The level of that enchantment on the stack (none in the stand-in). */
    public static int a(Object enchantment, iK stack) {
        return 0;
    }
}
