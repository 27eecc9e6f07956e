/*
 * Common entry point that loads ModSounds and then ModBlocks, whose static fields perform all
 * sound, block and item registration.
 */
package com.galvarel.cobblemonopponents;

import net.fabricmc.api.ModInitializer;

public class CobblemonToughTrainers implements ModInitializer {
    public static final String MOD_ID = "cobblemonopponents";

    @Override
    public void onInitialize() {

        ModSounds.registerSounds();
        ModBlocks.registerModBlocks();
    }
}
