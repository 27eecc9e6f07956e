/*
 * Plugs HUDRenderer into Fabric's HudElement hook; each render call hands its graphics and delta
 * tracker to the inherited renderCrosshair.
 */
package de.evdetor.veinminerClient.render

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement
import net.minecraft.class_332
import net.minecraft.class_9779

object FabricHUDRenderer : HUDRenderer(), HudElement {
    override fun render(graphics: class_332, deltaTracker: class_9779) {
        renderCrosshair(graphics, deltaTracker)
    }
}
