// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Wf extends zW {
    public boolean spectator;
    /** Whether the player is a spectator. */
    public boolean sE() { return spectator; }
}
