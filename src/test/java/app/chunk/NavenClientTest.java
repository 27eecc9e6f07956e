package app.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;
import program.StartTest;
import tech.NavenLoader.Naven;

public class NavenClientTest {
    private static final Minecraft game = Minecraft.getMinecraft();

    @BeforeClass
    public static void configInTempDir() throws Exception {
        Paths2.configDir = Files.createTempDirectory("naven").toFile();
    }

    private static ModuleManager modules() {
        return Naven.getInstance().getModuleManager();
    }

    /** The world's time of day, as the time changer left it. */
    private static long worldTime() throws Exception {
        java.lang.reflect.Field time = net.minecraft.client.u90edu660eu6770_Zt.class.getDeclaredField("worldTime");
        time.setAccessible(true);
        return time.getLong(game.world);
    }

    @Test(timeout = 60000)
    public void clickGuiOpensOnRightShiftAndStaysOff() {
        StartTest.start();
        Module clickGui = modules().getModuleByClass(ClickGuiModule.class);
        game.key(54);
        assertTrue(game.currentScreen instanceof Bypass);
        assertFalse(clickGui.isEnabled());
        Module first = (Module) modules().getModulesByCategory(new Object[]{Category.COMBAT}).get(0);
        boolean was = first.isEnabled();
        game.mouse(2 * ((int) Bypass.posX + 100), 2 * ((int) Bypass.posY + 5), 0, true); // GUI scale 2 in 854x480
        game.mouse(2 * ((int) Bypass.posX + 100), 2 * ((int) Bypass.posY + 5), 0, false);
        assertEquals(!was, first.isEnabled());
        // the panel lies inside the 854x480 window, and rows past its height run on in further columns: Sprint, the
        // movement tab's 16th row of 17, is the second row of its second column
        assertTrue(2 * (Bypass.posY + Bypass.height) <= 480);
        game.mouse(2 * ((int) Bypass.posX + 10), 2 * ((int) Bypass.posY + 19), 0, true);
        game.mouse(2 * ((int) Bypass.posX + 240), 2 * ((int) Bypass.posY + 21), 0, true);
        assertTrue(modules().getModuleByClass(Sprint.class).isEnabled());
        game.mouse(2 * ((int) Bypass.posX + 240), 2 * ((int) Bypass.posY + 21), 0, true);
        game.key(1);
        assertEquals(null, game.currentScreen);
    }

    @Test(timeout = 60000)
    public void eachFrameStepsTheAnimationsByItsTime() throws Exception {
        StartTest.start();
        game.frame();
        Thread.sleep(20);
        game.frame();
        AnimatedFloat slide = new Notification(NotificationLevel.INFO, "hi", 1000).getXAnimation(new Object[0]);
        slide.value = 50.0F;
        slide.animate(new Object[]{true});
        assertTrue(slide.current > 0.0F); // a notification slides in, over frames
    }

    @Test(timeout = 60000)
    public void moduleTogglesOnItsKeyAndRunsOnTicks() throws Exception {
        StartTest.start();
        TimeChangerModule timeChanger = modules().getModuleByClass(TimeChangerModule.class);
        timeChanger.setKey(new Object[]{20});
        game.key(20);
        assertTrue(timeChanger.isEnabled());
        game.tick();
        assertEquals(8000L, worldTime());
        assertTrue(game.post(new IncomingPacketEvent(EventType.RECEIVE, new net.minecraft.u90edu660eu6770_xS(1L))).isCancelled());
        game.key(20);
        game.world.setWorldTime(5L);
        game.tick();
        assertFalse(timeChanger.isEnabled());
        assertEquals(5L, worldTime());
    }

    @Test(timeout = 60000)
    public void timeChangerKeepsItsTimeWithinADay() throws Exception {
        StartTest.start();
        TimeChangerModule timeChanger = modules().getModuleByClass(TimeChangerModule.class);
        timeChanger.settings.setValue(30000.0F);
        timeChanger.setEnabled(new Object[]{true});
        game.tick();
        long latest = worldTime();
        timeChanger.settings.setValue(-5.0F);
        game.tick();
        timeChanger.setEnabled(new Object[]{false});
        timeChanger.settings.setValue(8000.0F);
        assertEquals(24000L, latest);
        assertEquals(0L, worldTime());
    }

    @Test(timeout = 60000)
    public void mouseButtonFourTogglesTheModuleBoundToIt() {
        StartTest.start();
        game.displayGuiScreen(null);
        Module noHurtCam = modules().getModuleByClass(NoHurtCamModule.class);
        noHurtCam.setKey(new Object[]{-4});
        game.mouse(0, 0, 2, true);
        assertFalse(noHurtCam.isEnabled());
        game.mouse(0, 0, 4, true);
        game.mouse(0, 0, 4, false);
        assertTrue(noHurtCam.isEnabled());
        game.mouse(0, 0, 4, true);
        noHurtCam.setKey(new Object[]{0});
        assertFalse(noHurtCam.isEnabled());
    }

    @Test(timeout = 60000)
    public void commandLinesAreRunNotSent() {
        StartTest.start(".config", ".nosuchcommand", "hello");
        assertTrue(game.connection.networkManager.sent.contains("hello"));
        assertFalse(game.connection.networkManager.sent.contains(".config"));
        assertFalse(game.connection.networkManager.sent.contains(".nosuchcommand"));
    }

    @Test(timeout = 60000)
    public void clickGuiPlaceIsWrittenAndReadBack() throws Exception {
        // the settings file's name is a hidden string, so the test writes and reads the settings itself
        Bypass.posX = 123.0F;
        java.io.StringWriter text = new java.io.StringWriter();
        try (java.io.BufferedWriter writer = new java.io.BufferedWriter(text)) {
            new SettingsIO().write(new Object[]{writer});
        }
        Bypass.posX = 0.0F;
        new SettingsIO().read(new Object[]{new java.io.BufferedReader(new java.io.StringReader(text.toString()))});
        assertEquals(123.0F, Bypass.posX, 0.0F);
    }
}
