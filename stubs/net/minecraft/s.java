// Stand-in for the game's enum s (obfuscated name) of the 1.8 client 019_unnamed runs in: its kinds by name.
package net.minecraft;

public enum s {
    CREEPER, SKELETON, SPIDER, ZOMBIE, SLIME, GHAST, PIG_ZOMBIE, ENDERMAN, CAVE_SPIDER, SILVERFISH, BLAZE, MAGMA_CUBE, BAT,
    WITCH, ENDERMITE, GUARDIAN, PIG, SHEEP, COW, CHICKEN, SQUID, WOLF, MUSHROOM_COW, OCELOT, HORSE, RABBIT, VILLAGER;

    public String a() {
        return name().toLowerCase();
    }
}
