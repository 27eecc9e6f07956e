// Stand-in for the game's living entity anm (obfuscated name) of the 017 client: the patched fields (bD its block
// position, bJ its biome, bG its random id) that the random entity textures set and read.
package net.minecraft;

import java.util.UUID;

public class anm extends awa {
    public int bD, bG;
    public Object bJ;
    private final UUID uuid = UUID.randomUUID();

    /** Its block position (the stand-in holds none: 0). */
    public int f() { return 0; }

    public UUID l() { return uuid; }
}
