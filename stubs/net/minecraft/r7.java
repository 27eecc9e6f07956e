// Stand-in for the game's block state r7 (obfuscated name) of the 017 client: a block state, whose block id a_3 and
// metadata c_3 eH holds.
package net.minecraft;

public class r7 extends eH {
}
