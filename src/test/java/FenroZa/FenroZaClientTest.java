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
        assertEquals(9, new ModuleManager().getModules().size());
    }

    /** A key press toggles the module bound to it, and each tick runs it: TimeSetter moves the world time on; ModuleSettings stays on. */
    @Test(timeout = 60000)
    public void keyTogglesModuleAndTickRunsIt() {
        StartTest.start();
        K.N().key(Keyboard.KEY_ESCAPE); // leaves the start menu for the world
        Module timeSetter = Client.instance.getModuleManager().getModule(TimeSetter.class);
        timeSetter.setKeyCode(Keyboard.KEY_J);
        K.N().key(Keyboard.KEY_J);
        assertTrue(timeSetter.isEnabled());
        Module.mc.v.b(1000L);
        K.N().tick();
        assertEquals(1500, Module.mc.v.x());
        K.N().key(Keyboard.KEY_J);
        assertFalse(timeSetter.isEnabled());
        Module globals = Client.instance.getModuleManager().getModule(ModuleSettings.class); // always on: its key doesn't turn it off
        globals.setKeyCode(Keyboard.KEY_G);
        for (int press = 0; press < 2; press++) {
            K.N().key(Keyboard.KEY_G);
            assertTrue(globals.isEnabled());
        }
    }

    /** The setting command sets a number setting by module and setting name, and keeps it on a value that isn't one;
     * a mode setting takes one of its options by name in any case, and keeps its option on a name it hasn't. */
    @Test(timeout = 60000)
    public void settingCommandSetsNumbersAndModes() {
        StartTest.start();
        SettingCommand command = new SettingCommand();
        command.execute(new String[]{"HotbarCount", "Red", "100"});
        assertEquals(100.0, HotbarCount.red.getValue());
        assertEquals(100.0, HudSettings.red.getValue()); // the colour the text overlay draws in
        command.execute(new String[]{"HotbarCount", "Red", "lots"});
        assertEquals(100.0, HotbarCount.red.getValue());
        command.execute(new String[]{"settings", "display", "CLICK"});
        assertEquals(PressLevel.click, Settings.displayMode.getValue());
        command.execute(new String[]{"Settings", "Display", "medium"});
        assertEquals(PressLevel.click, Settings.displayMode.getValue());
    }

    private static Module2 command(Class<?> type) {
        return (Module2) ((java.util.List<?>) new ModuleManager().getModules()).stream().filter(type::isInstance).findFirst().get();
    }

    private static java.util.List<Object> each(java.util.function.Function<Module, Object> value) {
        return ModuleManager2.modules.stream().map(value).collect(java.util.stream.Collectors.toList());
    }

    /** The toggle command (the chat line's first, unnamed command) toggles each module it names and passes over a
     * name no module has: no other module changes. */
    @Test(timeout = 60000)
    public void toggleCommandPassesOverUnknownNames() {
        StartTest.start();
        java.util.List<Object> before = each(Module::isEnabled);
        K.N().chat(". Nothing NameProtect HotbarCount");
        for (int i = 0; i < before.size(); i++) {
            Module module = ModuleManager2.modules.get(i);
            boolean named = module instanceof NameProtect || module instanceof HotbarCount;
            assertEquals(module.getName(), named != (Boolean) before.get(i), module.isEnabled());
        }
    }

    /** The bind command sets a module's key from the key's name in any case; with the key missing, or a module no one
     * has, no key changes. */
    @Test(timeout = 60000)
    public void bindCommandSetsKeyByName() {
        StartTest.start();
        Module2 bind = command(KeyBindCommand.class);
        bind.execute(new String[]{"nameprotect", "y"});
        assertEquals(Keyboard.KEY_Y, Client.instance.getModuleManager().getModule(NameProtect.class).getKeyCode());
        java.util.List<Object> keys = each(Module::getKeyCode);
        bind.execute(new String[]{"HotbarCount"});
        bind.execute(new String[]{"Nothing", "U"});
        assertEquals(keys, each(Module::getKeyCode));
    }
}
