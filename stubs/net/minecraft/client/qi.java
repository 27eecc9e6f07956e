// Stand-in for the game's vertex formats qi (obfuscated name) of the 017 client: d the position-and-colour format.
package net.minecraft.client;

public class qi {
    public static final qi d = new qi();
}
