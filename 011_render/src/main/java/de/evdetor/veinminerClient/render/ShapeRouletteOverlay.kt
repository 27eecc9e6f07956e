package de.evdetor.veinminerClient.render

import net.minecraft.class_332
import net.minecraft.class_9779
import kotlin.math.cos
import kotlin.math.sin

/**
 * The shape roulette: one square for each mining shape on a ring around the crosshair, the selected one
 * highlighted.
 */
object ShapeRouletteOverlay {
    var shapes = 4
    var selected = 0
    private const val RADIUS = 40.0
    private const val HALF = 6
    private const val COLOR = 0x80FFFFFF.toInt()
    private const val SELECTED_COLOR = 0xFFFFD700.toInt()

    fun render(graphics: class_332, deltaTracker: class_9779) {
        val cx = graphics.method_51421() / 2
        val cy = graphics.method_51443() / 2
        for (i in 0 until shapes) {
            val angle = 2 * Math.PI * i / shapes - Math.PI / 2
            val x = cx + (RADIUS * cos(angle)).toInt()
            val y = cy + (RADIUS * sin(angle)).toInt()
            graphics.method_25294(x - HALF, y - HALF, x + HALF, y + HALF, if (i == selected) SELECTED_COLOR else COLOR)
        }
    }
}
