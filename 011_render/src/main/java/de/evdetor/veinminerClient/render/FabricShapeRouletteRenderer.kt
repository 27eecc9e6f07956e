/*
 * Stateless Fabric HudElement singleton; each render call passes its graphics and delta tracker
 * unchanged to ShapeRouletteOverlay.render.
 */
package de.evdetor.veinminerClient.render

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement
import net.minecraft.class_332
import net.minecraft.class_9779

object FabricShapeRouletteRenderer : HudElement {
    override fun render(graphics: class_332, deltaTracker: class_9779) {
        ShapeRouletteOverlay.render(graphics, deltaTracker)
    }
}
