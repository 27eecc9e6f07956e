package de.evdetor.veinminerClient.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.minecraft.class_310;
import org.junit.Test;
import program.StartTest;

public class VeinminerHudTest {
    @Test(timeout = 60000)
    public void crosshairAndRouletteAreDrawnEachFrame() {
        StartTest.start();
        class_310 game = StartTest.game(class_310.class);
        game.frame();
        assertArrayEquals(new int[]{422, 240, 433, 241, HUDRenderer.CROSSHAIR_COLOR}, game.hud.fills.get(0));
        assertEquals(2 + ShapeRouletteOverlay.INSTANCE.getShapes(), game.hud.fills.size());
    }
}
