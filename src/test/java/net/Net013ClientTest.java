package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.z0;
import org.junit.Test;
import program.StartTest;

public class Net013ClientTest {
    private static <T extends Module> T module(Class<T> type) {
        return SettingsManager.getInstance().getModuleRegistry().findModule(type);
    }

    @Test(timeout = 60000)
    public void chatCommandsRunFromTheProgramsStart() throws Exception {
        Path config = Files.createTempFile("net013", ".json");
        StartTest.start(".toggle KillAura", ".set KillAura Range 5.23", ".bind Sneak G", "hello", ".config save " + config);
        assertTrue(module(KillAura.class).isEnabled());
        assertEquals(5.2, ((NumberSetting<?>) SettingsManager.getInstance().getFeatureManager()
                .getSetting(module(KillAura.class), "Range")).getValue().doubleValue(), 1e-9);
        assertEquals(34, module(ModuleSneak.class).getKeyBind());
        assertTrue(z0.K7().chatLines.contains("hello"));
        assertFalse(z0.K7().chatLines.contains(".toggle KillAura"));
        assertTrue(new String(Files.readAllBytes(config)).contains("\"KillAura\",\"\":true"));
        VersionManager.getInstance().setVersion(107);
        assertEquals(107, com.viaversion.viaversion.api.Via.getManager().getProviders()
                .get(com.viaversion.viaversion.api.protocol.version.VersionProvider.class).getClosestServerProtocol());
        VersionManager.getInstance().setVersion(47);
    }

    @Test(timeout = 60000)
    public void listenersHearEventsOnlyWhileTheirModuleOrModeIsOn() {
        StartTest.start();
        z0 game = z0.K7();
        ModuleSneak sneak = module(ModuleSneak.class);
        sneak.setToggled(false);
        MoveEvent event = new MoveEvent(AttackAction.PRE, 0, 64, 0, 0, 0, true, false, false).post();
        assertFalse(event.isSneaking());
        sneak.setKeyBind(34);
        game.key(34);
        assertTrue(new MoveEvent(AttackAction.PRE, 0, 64, 0, 0, 0, true, false, false).<MoveEvent>post().isSneaking());

        ModuleBlink blink = module(ModuleBlink.class);
        int sent = game.f().sent.size();
        blink.setToggled(true);
        game.tick();
        assertEquals(sent, game.f().sent.size());
        blink.setToggled(false);
        assertTrue(game.f().sent.size() > sent);
    }

    @Test(timeout = 60000)
    public void luaScriptsCancelUpdatesAndSendPacketsThroughTheBindings() {
        StartTest.start();
        ScriptHost script = ScriptEngine.INSTANCE.load("test.lua",
                "function onUpdate(e) if e.y < 0 then e.cancel() end end\n"
                        + "function onPacket(p) return p[''] ~= true end\n"
                        + "send(3, true)");
        try {
            java.util.List<net.minecraft.Dn<?>> sent = z0.K7().f().sent;
            assertTrue(((net.minecraft.Pl) sent.get(sent.size() - 1)).onGround);
            assertTrue(new MoveEvent(AttackAction.PRE, 0, -1, 0, 0, 0, false, false, false).<MoveEvent>post().isCancelled());
            assertFalse(new MoveEvent(AttackAction.PRE, 0, 5, 0, 0, 0, false, false, false).<MoveEvent>post().isCancelled());
            int before = sent.size();
            z0.K7().f().G(new net.minecraft.Pl(false));
            z0.K7().f().G(new net.minecraft.Pl(true));
            assertEquals(before + 1, sent.size());
        } finally {
            ScriptEngine.INSTANCE.unloadAll();
        }
    }

    @Test(timeout = 60000)
    public void aMissingConfigIsReportedAndTheGameGoesOn() throws Exception {
        Path config = Files.createTempFile("net013", ".json");
        Files.delete(config);
        StartTest.start(".config load /missing-net013.json", ".config save " + config);
        assertTrue(net.minecraft.client.main.Main.failed.contains(z0.class.getName()));
        assertTrue(Files.exists(config));
    }

    @Test(timeout = 60000)
    public void aSpawnedPlayerBecomesTheTarget() {
        StartTest.start();
        module(KillAura.class).setToggled(true);
        try {
            StartTest.start("#spawn Other 3 64 3");
            z0.K7().tick();
            assertEquals(3.0, KillAura.getTarget().j, 1e-9);
        } finally {
            module(KillAura.class).setToggled(false);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> java.util.List<T> panels(Object screen, String field) throws Exception {
        java.lang.reflect.Field list = screen.getClass().getDeclaredField(field);
        list.setAccessible(true);
        return (java.util.List<T>) list.get(screen);
    }

    @Test(timeout = 60000)
    public void clickGuiClicksToggleModulesAndSettingsAndEscapeClosesIt() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        KillAura aura = module(KillAura.class);
        aura.setToggled(false);
        Setting<?> rotate = SettingsManager.getInstance().getFeatureManager().getSetting(aura, "Rotate");
        game.displayScreen(new ClickGuiScreen());
        ClickGuiFrame combat = Net013ClientTest.<ClickGuiFrame>panels(game.b, "items").get(ModuleCategory.COMBAT.ordinal());
        float row = ClickGuiScreen.renderer.getScaleZ(), auraTop = combat.getY() + row * (1 + SettingsManager.getInstance()
                .getModuleRegistry().getModulesByCategory(ModuleCategory.COMBAT).indexOf(aura));
        int x = (int) combat.getX() + 1;
        game.mouse(x, (int) auraTop + 1, 0, true);
        assertTrue(aura.isEnabled());
        game.mouse(x, (int) auraTop + 1, 1, true);
        game.mouse(x, (int) (auraTop + row + 22.5F) + 1, 0, true); // under Range's slider, Rotate's row
        assertEquals(false, rotate.getValue());
        game.key(1);
        assertEquals(null, game.b);

        game.displayScreen(new ModuleListScreen());
        ModulePanel panel = Net013ClientTest.<ModulePanel>panels(game.b, "widgets").get(ModuleCategory.COMBAT.ordinal());
        Module first = SettingsManager.getInstance().getModuleRegistry().getModulesByCategory(ModuleCategory.COMBAT).get(0);
        boolean on = first.isEnabled();
        game.mouse(panel.getX() + 1, panel.getY() + ColorPalette.index + 1, 0, true);
        assertEquals(!on, first.isEnabled());
        game.mouse(panel.getX() + 1, panel.getY() + 1, 1, true); // closes the panel: its rows take no click
        game.mouse(panel.getX() + 1, panel.getY() + ColorPalette.index + 1, 0, true);
        assertEquals(!on, first.isEnabled());
        game.displayScreen(null);
        first.setToggled(on);
        aura.setToggled(false);
        ((BooleanOption) rotate).setValue(true);
    }

    @Test(timeout = 60000)
    public void aModeFeatureRunsOnlyWhileItsModuleIsOn() {
        StartTest.start();
        ModuleSpeed noFall = module(ModuleSpeed.class);
        noFall.setToggled(false);
        z0.K7().jh.C_2 = 3.0F;
        assertFalse(new MoveEvent(AttackAction.PRE, 0, 60, 0, 0, 0, false, false, false).<MoveEvent>post().isOnGround());
        noFall.setToggled(true);
        try {
            assertTrue(new MoveEvent(AttackAction.PRE, 0, 60, 0, 0, 0, false, false, false).<MoveEvent>post().isOnGround());
            assertEquals(0.0F, z0.K7().jh.C_2, 0.0F);
        } finally {
            noFall.setToggled(false);
        }
    }

    @Test
    public void numberSettingsSnapToTheirStepWithinBoundsAndKeepTheirType() {
        NumberSetting<Integer> count = new NumberSetting<>("Count", 3, 1, 10, 2);
        count.setValue(6.4);
        assertEquals(Integer.valueOf(7), count.getValue());
        count.setValue(99);
        assertEquals(Integer.valueOf(10), count.getValue());
        NumberSetting<Float> scale = new NumberSetting<>("Scale", 1.0F, 0.5F, 2.0F, 0.25F);
        scale.setValue(-3);
        assertEquals(Float.valueOf(0.5F), scale.getValue());
    }
}
