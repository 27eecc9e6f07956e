// Stand-in for the game's resource location vr (obfuscated name) of the 1.8 client 020_unnamed runs in.
package net.minecraft;

public class vr {
    private final String path;

    public vr(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
