// Stand-in for the game's interface mT (obfuscated name): a block state, of a block.
package net.minecraft;

public interface mT {
    vV a_5();
}
