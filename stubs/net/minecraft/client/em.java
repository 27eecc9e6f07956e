// Stand-in for the game's world renderer em (obfuscated name) of the 017 client, 019's hh: x is the entity it is drawing.
package net.minecraft.client;

public class em {
    public net.minecraft.awa x;
}
