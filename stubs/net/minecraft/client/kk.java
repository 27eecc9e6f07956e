// Stand-in for the game's GL helper kk (obfuscated name) of the 1.8 client 019_unnamed runs in; it draws nothing.
package net.minecraft.client;

public class kk {
    public static boolean g() {
        return false;
    }

    public static void c(int a, int b, int c, int d) {
    }
}
