// Stand-in for the game's render-chunk grid l0 (obfuscated name) of the 017 client (ChunkIterator's world): the render
// chunks it holds, by their corner's block position; it builds none here.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class l0 {
    public final Map<net.minecraft.oc, rz> chunks = new HashMap<>();

    /** The render chunk at a block position (null where there is none). */
    public rz a(net.minecraft.oc pos) {
        return chunks.get(pos);
    }
}
