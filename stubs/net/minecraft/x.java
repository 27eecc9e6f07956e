// Stand-in for the game's class x (obfuscated name), with the members the client calls.
package net.minecraft;

public class x {
    public static class d_2 {
    }
}
