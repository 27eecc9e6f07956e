// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: how a chunk's block-entity look-up
// treats a missing one (CHECK: it makes none).
package net.minecraft;

public class pu {
    public static final pu CHECK = new pu();
}
