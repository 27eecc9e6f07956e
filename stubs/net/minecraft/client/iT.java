// Stand-in for the game's render-chunk grid iT (obfuscated name) of part 003, with the members the mod calls: its
// render chunks (f), each stood for by its first block's position, and the one holding a block position (a).
package net.minecraft.client;

import net.minecraft.m7;

public class iT {
    public m7[] f = new m7[0];

    public m7 a(m7 pos) {
        for (m7 chunk : f) {
            if (chunk.c_3() >> 4 == pos.c_3() >> 4 && chunk.a_3() >> 4 == pos.a_3() >> 4 && chunk.b_3() >> 4 == pos.b_3() >> 4) {
                return chunk;
            }
        }
        return null;
    }
}
