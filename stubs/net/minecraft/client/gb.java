// Stand-in for the game's model location gb (obfuscated name) of the 1.8 client 019_unnamed runs in: a resource
// location with a variant.
package net.minecraft.client;

public class gb extends net.minecraft.lA {
    public final String variant;

    public gb(String location, String variant) {
        super(location);
        this.variant = variant;
    }
}
