// Stand-in for the game's player model kg (obfuscated name) of the 1.8 client 019_unnamed runs in: its parts.
package net.minecraft.client;

public class kg extends kR {
    public final jC l = new jC(this);
}
