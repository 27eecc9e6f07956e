// Stand-in for the game's class wP (obfuscated name): a liquid block.
package net.minecraft;

public class wP extends vV {
    public wP(kN material) {
        super(material);
    }
}
