// Stand-in for the game's mob entity ik (obfuscated name) of the 1.8 client 020_unnamed runs in.
package net.minecraft;

public class ik extends ij {
}
