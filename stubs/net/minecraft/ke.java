// Stand-in for the game class ke (obfuscated name) of the 1.8 client 019_unnamed runs in: its static reset call.
package net.minecraft;

public class ke {
    public static void a() {
    }
}
