// Stand-in for the game's class t0 (obfuscated name), with the members the mod calls.
package net.minecraft;

/** A packet of the game, handled by its listener type T. */
public class t0<T> {
}
