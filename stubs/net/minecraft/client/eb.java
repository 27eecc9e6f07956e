// Stand-in for the game's texture eb (obfuscated name) of the 1.8 client 019_unnamed runs in: a() is its GL id.
package net.minecraft.client;

public class eb {
    private static int nextId;
    private final int id = ++nextId;

    public int a() {
        return id;
    }
}
