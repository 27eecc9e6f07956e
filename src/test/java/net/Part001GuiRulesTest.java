package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Properties;
import net.minecraft.client.K;
import net.minecraft.t3;
import net.minecraft.uH;
import net.minecraft.uh;
import org.junit.Test;
import program.StartTest;

public class Part001GuiRulesTest {
    /** The game's resource reload runs the custom GUI loader; no pack holds a rule, so a texture stays. */
    @Test(timeout = 60000)
    public void reloadRunsTheGuiRulesLoader() {
        StartTest.start("");
        K.N().reloadResources();
        t3 texture = new t3("", "container");
        assertSame(texture, ScreenHookRegistry.applyToScreen(texture));
    }

    /** A rule needs a container and a texture; it holds for its container, within its heights, and replaces one path or all. */
    @Test
    public void aRuleMatchesItsContainerAndHeightsAndReplacesTextures() {
        Properties properties = new Properties();
        properties.setProperty("container", "chest");
        assertFalse(new HandlerRule(properties, "a.properties").isValid("a.properties"));
        properties.setProperty("texture", "gui/big.png");
        properties.setProperty("texture.gui/small.png", "gui/other.png");
        properties.setProperty("heights", "0-10");
        HandlerRule rule = new HandlerRule(properties, "a.properties");
        assertTrue(rule.isValid("a.properties"));
        uH world = new uH() { };
        assertTrue(rule.matchesBlock(ContainerType.CHEST, new uh(1, 5, 1), world, null));
        assertFalse(rule.matchesBlock(ContainerType.CHEST, new uh(1, 50, 1), world, null));
        assertFalse(rule.matchesBlock(ContainerType.FURNACE, new uh(1, 5, 1), world, null));
        assertEquals(new t3("gui/other.png"), rule.remapTexture(new t3("gui/small.png")));
        assertEquals(new t3("gui/big.png"), rule.remapTexture(new t3("gui/any.png")));
        properties.setProperty("container", "nothing");
        assertFalse(new HandlerRule(properties, "a.properties").isValid("a.properties"));
    }
}
