package dortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.minecraft.client.bC;
import net.minecraft.client.dr;
import net.minecraft.client.ds;
import net.minecraft.client.eY;
import net.minecraft.client.hx;
import net.minecraft.client.OptionsMenu;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import program.StartTest;

public class Part003ScreensTest {
    @BeforeClass
    public static void startProgram() {
        StartTest.start("hello");
        bC.a_13().key(1); // escape: from the title into the world
    }

    /** From the world, the game's options (Escape, then the pause menu's Options), then the options' page button. */
    private static ds page(int index) {
        bC.a_13().key(1);
        press(button(bC.a_13().ae, 1));
        press((dr) bC.a_13().ae.h.get(index));
        return bC.a_13().ae;
    }

    /** Opens the screen in the game, as the game opens its screens. */
    private static ds open(ds screen) {
        bC.a_13().a(screen);
        assertSame(screen, bC.a_13().ae);
        return screen;
    }

    /** A press and release of the left button on the screen's button, through the game's mouse. */
    private static void press(dr button) {
        bC.a_13().mouse(button.x + 1, button.y + 1, 0, true);
        bC.a_13().mouse(button.x + 1, button.y + 1, 0, false);
    }

    private static dr button(ds screen, int fromEnd) {
        List<?> buttons = screen.h;
        return (dr) buttons.get(buttons.size() - fromEnd);
    }

    /** A press and release of a mouse button at a place in the window, through the game's mouse. */
    private static void click(int x, int y, int button) {
        bC.a_13().mouse(x, y, button, true);
        bC.a_13().mouse(x, y, button, false);
    }

    @Test
    public void clickGuiPanelTogglesAModuleAndChangesItsSetting() throws Exception {
        bC.a_13().key(Keyboard.KEY_HOME); // the click GUI's key
        ds gui = bC.a_13().ae;
        java.lang.reflect.Field panels = GuiSourceSelection.class.getDeclaredField("buttons");
        panels.setAccessible(true);
        Panel panel = (Panel) ((List<?>) panels.get(gui)).get(Source.COMBAT.ordinal());
        int x = panel.getX() + 10;
        click(x, panel.getY() + 10, 1);
        assertEquals(ExpandState.EXPANDING, panel.expandState);
        panel.animation = panel.getHeight() + Panel.MARGIN; // where the frame's easing takes it
        ModuleManager hud = (ModuleManager) Core.instance.modules.get(ModuleManager.class);
        int row = panel.getY() + Panel.HEADER_GAP + 15 * Core.instance.modules.getModules(Source.COMBAT).indexOf(hud) + 2;
        boolean font = hud.customFont.isEnabled();
        click(x, row, 1); // opens its settings
        click(x, row + 15, 0); // the first one
        assertEquals(!font, hud.customFont.isEnabled());
        click(x, row, 0);
        assertFalse(hud.isEnabled());
        hud.setEnabled(true);
        hud.customFont.setEnabled(font);
        bC.a_13().key(1);
        assertNull(bC.a_13().ae);
    }

    @Test
    public void detailsPageButtonCyclesItsOptionAndDoneSavesAndGoesBackToTheOptionsAndTheGame() {
        ds screen = page(0);
        dr clouds = (dr) screen.h.get(0);
        String label = clouds.f;
        press(clouds);
        assertNotEquals(label, clouds.f);
        assertEquals(clouds.f, bC.a_13().ad.a_4(hx.CLOUDS));
        int saves = bC.a_13().ad.saves;
        press(button(screen, 1));
        assertTrue(bC.a_13().ae instanceof OptionsMenu);
        assertEquals(saves + 1, bC.a_13().ad.saves);
        press(button(bC.a_13().ae, 1)); // the options' Done: the pause menu
        press(button(bC.a_13().ae, 2)); // Back to Game
        assertNull(bC.a_13().ae);
    }

    @Test
    public void qualityPageSliderSetsItsNumberFromTheMouse() {
        ds screen = page(1);
        dr levels = (dr) screen.h.get(0);
        bC.a_13().mouse(levels.x + levels.width - 4, levels.y + 1, 0, true);
        bC.a_13().mouse(levels.x + levels.width - 4, levels.y + 1, 0, false);
        assertEquals(1.0F, bC.a_13().ad.value(hx.MIPMAP_LEVELS), 0);
        bC.a_13().key(1); // escape
        assertNull(bC.a_13().ae);
    }

    @Test
    public void animationsPageTurnsAllAnimationsOffAndOn() {
        ds screen = page(2);
        press(button(screen, 2));
        assertEquals(0.0F, bC.a_13().ad.value(hx.ANIMATED_WATER), 0);
        press(button(screen, 3));
        assertEquals(1.0F, bC.a_13().ad.value(hx.ANIMATED_FIRE), 0);
        bC.a_13().key(1);
    }

    @Test
    public void otherPageResetAsksFirstAndResetsOnYesOnly() {
        ds screen = page(3);
        bC.a_13().ad.a(hx.SHOW_FPS, 1);
        press(button(screen, 2));
        press((dr) bC.a_13().ae.h.get(1)); // no
        assertSame(screen, bC.a_13().ae);
        assertEquals(0.0F, bC.a_13().ad.value(hx.SHOW_FPS), 0);
        press(button(screen, 2));
        assertTrue(bC.a_13().ae instanceof eY);
        press((dr) bC.a_13().ae.h.get(0)); // yes
        assertSame(screen, bC.a_13().ae);
        assertEquals(1.0F, bC.a_13().ad.value(hx.SHOW_FPS), 0);
        bC.a_13().key(1);
    }

    @Test
    public void worldInputScreenTakesInputOnceAKeyReachesIt() {
        GuiWorldInput screen = (GuiWorldInput) open(new GuiWorldInput());
        assertFalse(screen.world.active);
        bC.a_13().key(30);
        assertTrue(screen.world.active);
        bC.a_13().a((ds) null);
    }

    @Test
    public void messageScreenButtonGoesBack() {
        ds parent = new ds();
        ds message = open(new MessageScreen(parent, "Title", "a long description that takes more than one line of the screen"));
        ((MessageScreen) message).e();
        press((dr) message.h.get(0));
        assertSame(parent, bC.a_13().ae);
        bC.a_13().a((ds) null);
    }

    /** The splash is the title at the start (no state is held); its button stops the game; escape goes into the world. */
    @Test
    public void theStartShowsTheSplashWhoseButtonStopsTheGame() {
        StartTest.start("hello");
        bC game = bC.a_13();
        assertTrue(game.ae instanceof SplashScreen);
        press((dr) game.ae.h.get(0));
        assertTrue(game.stopped()); // the launcher ends
        game.key(1);
        assertNull(game.ae);
    }
}
