/*
 * On client start, tells the Fabric render layer map to draw each of the four trophy blocks with
 * the render layer returned by class_1921.method_23581().
 */
package com.galvarel.cobblemonopponents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class CobblemonToughTrainerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Only trophies get an entry here, so the medal blocks keep whatever layer they have by
        // default.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CYNTHIA_TROPHY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.N_TROPHY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STEVEN_TROPHY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LANCE_TROPHY, class_1921.method_23581());
    }
}
