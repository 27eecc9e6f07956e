// Stand-in for the game's fireball entity cK (obfuscated name) of part 015_renronor: an entity (by); bN its size.
package net.minecraft;

public class cK extends by {
    public double bN;
}
