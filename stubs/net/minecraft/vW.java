// Stand-in for the game's class vW (obfuscated name): the world the client plays in. It holds the blocks
// placed in it (air elsewhere).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class vW {
    public final Map<String, vV> blocks = new HashMap<>();
    /** The entities the server has sent. */
    public final java.util.List<t_> entities = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How bright the sun is (0 to 1), and the ticks of lightning flash left. */
    public float sunBrightness = 1.0F;
    public int lightningFlash;

    public float a_17(float partialTicks) {
        return sunBrightness;
    }

    public int c_7() {
        return lightningFlash;
    }

    public void set(m7 pos, vV block) {
        blocks.put(pos.c_3() + "," + pos.a_3() + "," + pos.b_3(), block);
    }

    public BlockState a_4(m7 pos) {
        return new BlockState(blocks.getOrDefault(pos.c_3() + "," + pos.a_3() + "," + pos.b_3(), vV.AIR));
    }

    /** The boxes of the blocks the box touches, the entity's own left aside. */
    public java.util.List<mP> b(t_ entity, mP box) {
        java.util.List<mP> found = new java.util.ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
                    if (blocks.getOrDefault(x + "," + y + "," + z, vV.AIR) != vV.AIR) found.add(new mP(x, y, z, x + 1, y + 1, z + 1));
        return found;
    }

    /** 003_dortevex: the world's one biome. */
    public static final aV PLAINS = new aV(1, "Plains");

    /** 003_dortevex: the loaded entities, and the biome at a block (one biome here). */
    public java.util.List<t_> a_31() {
        return entities;
    }

    public aV a_5(m7 pos) {
        return PLAINS;
    }
}
