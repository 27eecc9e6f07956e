// Stand-in for the game's player entity ca (obfuscated name) of part 015_renronor: a living entity (b9); al_3() says
// whether it is a spectator.
package net.minecraft;

public class ca extends b9 {
    public boolean spectator;

    public boolean al_3() { return spectator; }
}
