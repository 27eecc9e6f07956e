// Stand-in for the game's class kN (obfuscated name): a block material.
package net.minecraft;

public class kN {
    public static final kN AIR = new kN(), J = new kN();
}
