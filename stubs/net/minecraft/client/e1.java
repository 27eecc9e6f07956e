// Stand-in for the game's class e1 (obfuscated name): an entity model, with its texture's width (c) and height (f).
package net.minecraft.client;

public class e1 {
    public int c = 64, f = 32;
}
