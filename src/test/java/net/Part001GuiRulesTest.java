package net;

import static org.junit.Assert.assertSame;

import net.minecraft.client.K;
import net.minecraft.t3;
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
}
