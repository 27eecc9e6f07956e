package de.evdetor.veinminerClient.render

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry
import net.minecraft.class_2960

/**
 * Client entrypoint: registers the crosshair and the shape roulette as HUD elements.
 */
object FabricRenderers : ClientModInitializer {
    override fun onInitializeClient() {
        HudElementRegistry.addLast(class_2960.method_60655("veinminerclient", "crosshair"), FabricHUDRenderer)
        HudElementRegistry.addLast(class_2960.method_60655("veinminerclient", "shape_roulette"), FabricShapeRouletteRenderer)
    }
}
