// Stand-in for the game's class iL (obfuscated name): the entity render manager, with the entity the world is
// viewed from (an).
package net.minecraft.client;

public class iL {
    public net.minecraft.t_ an;
}
