// Stand-in for the game's movement input (its class is never named by the client): strafing (c) and forward (d),
// each -1, 0 or 1.
package net.minecraft.client;

public class MovementInput {
    public float c, d;
}
