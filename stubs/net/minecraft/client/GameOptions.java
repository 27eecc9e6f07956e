// Stand-in for the game's settings (its obfuscated name is not in the code): the key bindings the mods read.
package net.minecraft.client;

public class GameOptions {
    /** Jump and sneak. */
    /** Brightness (gamma). */
    public float bK = 0.5F;
    public final KeyBinding R = new KeyBinding(57), P = new KeyBinding(42);
}
