package de.evdetor.veinminerClient.render

import net.minecraft.class_332
import net.minecraft.class_9779

/**
 * The client's HUD drawing, shared by the loader hooks: the vein-mining crosshair, a white plus at the
 * centre of the screen.
 */
open class HUDRenderer {
    open fun renderCrosshair(graphics: class_332, deltaTracker: class_9779) {
        val x = graphics.method_51421() / 2
        val y = graphics.method_51443() / 2
        graphics.method_25294(x - CROSSHAIR_ARM, y, x + CROSSHAIR_ARM + 1, y + 1, CROSSHAIR_COLOR)
        graphics.method_25294(x, y - CROSSHAIR_ARM, x + 1, y + CROSSHAIR_ARM + 1, CROSSHAIR_COLOR)
    }

    companion object {
        const val CROSSHAIR_ARM = 5
        const val CROSSHAIR_COLOR = 0xFFFFFFFF.toInt()
    }
}
