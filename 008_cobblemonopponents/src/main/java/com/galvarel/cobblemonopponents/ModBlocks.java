/*
 * Creates and registers the mod's blocks as static fields: four MedalBlocks and four TrophyBlocks,
 * each paired with a block item under the same id in the cobblemonopponents namespace. The fields
 * initialize in declaration order when the class first loads, and a call to registerModBlocks
 * triggers that load.
 */
package com.galvarel.cobblemonopponents;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Medal settings add method_22488 and method_9618, while trophies use method_36557(0.5f)
     * instead; all eight blocks share sound field_11533.
     */
    public static final class_2248 SUN_MEDAL = registerBlock("sun_medal",
            new MedalBlock(class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9618()
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 TORRENT_MEDAL = registerBlock("torrent_medal",
            new MedalBlock(class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9618()
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 DUNE_MEDAL = registerBlock("dune_medal",
            new MedalBlock(class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9618()
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 AVALANCHE_MEDAL = registerBlock("avalanche_medal",
            new MedalBlock(class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9618()
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 CYNTHIA_TROPHY = registerBlock("cynthia_trophy",
            new TrophyBlock(class_4970.class_2251.method_9637()
                    .method_36557(0.5f)
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 N_TROPHY = registerBlock("n_trophy",
            new TrophyBlock(class_4970.class_2251.method_9637()
                    .method_36557(0.5f)
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 STEVEN_TROPHY = registerBlock("steven_trophy",
            new TrophyBlock(class_4970.class_2251.method_9637()
                    .method_36557(0.5f)
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 LANCE_TROPHY = registerBlock("lance_trophy",
            new TrophyBlock(class_4970.class_2251.method_9637()
                    .method_36557(0.5f)
                    .method_9626(class_2498.field_11533)));

    /**
     * Registers the block item first, then the block, and returns the block that method_10230
     * hands back, so each field holds the registered instance. For example, "sun_medal" gives the
     * id cobblemonopponents:sun_medal to both entries.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(CobblemonToughTrainers.MOD_ID, name), block);
    }

    private static void registerBlockItem(String name, class_2248 block) {
        // The item wraps the block object directly and uses default item settings, so the item id
        // always matches the block id.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(CobblemonToughTrainers.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Has no body; calling it only forces ModBlocks to load so the field initializers above run,
     * and later calls do nothing.
     */
    public static void registerModBlocks() {

    }
}
