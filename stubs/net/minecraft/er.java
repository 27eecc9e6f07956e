// Stand-in for the game's class er (obfuscated name), with the members the client calls.
package net.minecraft;

public class er {
    /** The block materials that the parts compare a block's material (bv.f()) with: 001's a and h, 020's a, h, i and I (eQ). */
    public static final eQ a = new eQ(), h = new eQ(), i = new eQ(), I = new eQ();
}
