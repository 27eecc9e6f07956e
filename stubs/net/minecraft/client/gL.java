// Stand-in for the game's render chunk array gL (obfuscated name) of the 1.8 client 019_unnamed runs in: its render
// chunks (f), and the one holding a block position (a).
package net.minecraft.client;

public class gL {
    public hp[] f = new hp[0];

    /** The render chunk whose 16-block cell holds the position, or null where none is loaded there. */
    public hp a(net.minecraft.q5 pos) {
        net.minecraft.q5 corner = new net.minecraft.q5(pos.d_3() >> 4 << 4, pos.a_3() >> 4 << 4, pos.c_3() >> 4 << 4);
        for (hp chunk : f) {
            if (chunk != null && corner.equals(chunk.o())) {
                return chunk;
            }
        }
        return null;
    }
}
