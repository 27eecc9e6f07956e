package net;

import net.minecraft.Pg;
import net.minecraft.xo;

/** An entity as the random-texture rules see it (PlayerInfoAdapter): its id, place, biome, name and health. */
public interface SpawnContext {
    int getEntityId();

    Pg getGameProfile();

    xo getWorldData();

    String getName();

    int getMaxHealth();

    int getHealth();
}
