package FenroZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.K;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import program.StartTest;

public class FenroZaClientTest {
    /** A chat line on standard input runs the client's first command, which toggles the module it names. */
    @Test(timeout = 60000)
    public void chatLineTogglesModule() {
        StartTest.start(". NameProtect");
        assertTrue(Client.instance.getModuleManager().getModule(NameProtect.class).isEnabled());
        assertEquals("hi You", FenroZa.Util.RenderUtil.stripFormatting("hi " + K.N().B.a_3())); // drawn text hides the name
        assertEquals(34, ModuleManager2.getModules().size());
        assertEquals(9, Client.instance.getCommandManager().getModules().size());
    }

    /** A key press toggles the module bound to it, and each tick runs it: TimeSetter moves the world time on; ModuleSettings stays on. */
    @Test(timeout = 60000)
    public void keyTogglesModuleAndTickRunsIt() {
        StartTest.start();
        Module timeSetter = Client.instance.getModuleManager().getModule(TimeSetter.class);
        timeSetter.setKeyCode(Keyboard.KEY_T);
        K.N().key(Keyboard.KEY_T);
        assertTrue(timeSetter.isEnabled());
        Module.mc.v.b(1000L);
        K.N().tick();
        assertEquals(1500, Module.mc.v.x());
        K.N().key(Keyboard.KEY_T);
        assertFalse(timeSetter.isEnabled());
        Module globals = Client.instance.getModuleManager().getModule(ModuleSettings.class); // always on: its key doesn't turn it off
        globals.setKeyCode(Keyboard.KEY_G);
        for (int press = 0; press < 2; press++) {
            K.N().key(Keyboard.KEY_G);
            assertTrue(globals.isEnabled());
        }
    }

    /** The setting command sets a number setting by module and setting name, and keeps it on a value that isn't one. */
    @Test(timeout = 60000)
    public void settingCommandSetsNumbers() {
        StartTest.start();
        SettingCommand command = new SettingCommand();
        command.execute(new String[]{"HotbarCount", "Red", "100"});
        assertEquals(100.0, HotbarCount.red.getValue());
        command.execute(new String[]{"HotbarCount", "Red", "lots"});
        assertEquals(100.0, HotbarCount.red.getValue());
    }
}
