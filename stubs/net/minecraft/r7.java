// Stand-in for the game's block state r7 (obfuscated name) of the 017 client: a block state, whose block id a_3 and
// metadata c_3 eH holds.
package net.minecraft;

public class r7 extends eH {
    /** Its block id (eH's a_3). */
    public int d() { return a_3(); }
}
