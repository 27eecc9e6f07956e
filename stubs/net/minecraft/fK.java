// Stand-in for the game's block state fK (obfuscated name) of part 015_renronor: its block c() and metadata.
package net.minecraft;

public class fK {
    public dc block;
    public int meta;

    public dc c() {
        return block;
    }
}
