package net;

import static org.junit.Assert.assertArrayEquals;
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
        StartTest.start(".help", ".toggle KillAura", ".set KillAura Range 5.23", ".bind ModuleSneak G", "hello", ".config save " + config);
        assertTrue(z0.K7().chatLines.contains(ClientLog.PREFIX + ".config <save|load> [file]"));
        assertTrue(module(KillAura.class).isEnabled());
        assertEquals(5.2, ((NumberSetting<?>) SettingsManager.getInstance().getFeatureManager()
                .getSetting(module(KillAura.class), "Range")).getValue().doubleValue(), 1e-9);
        assertEquals(34, module(ModuleSneak.class).getKeyBind());
        assertTrue(z0.K7().chatLines.contains("hello"));
        assertFalse(z0.K7().chatLines.contains(".toggle KillAura"));
        assertTrue(new String(Files.readAllBytes(config)).contains("\"KillAura\",\"\":true"));
    }

    @Test(timeout = 60000)
    public void aBoundKeyTurnsFlyOnWhichHoldsTheHeightAndRisesAndSinksWithJumpAndSneak() {
        StartTest.start();
        z0 game = z0.K7();
        ModuleFly fly = module(ModuleFly.class);
        fly.setKeyBind(34);
        try {
            game.key(57); // space held
            game.tick();
            assertEquals(64, game.jh.r, 1e-9); // off: a listener hears nothing
            game.key(34);
            game.tick();
            assertEquals(64.25, game.jh.r, 1e-9);
            game.release(57);
            game.tick();
            assertEquals(64.25, game.jh.r, 1e-9);
            game.key(42); // left shift held
            game.tick();
            assertEquals(64, game.jh.r, 1e-9);
        } finally {
            fly.setToggled(false);
            fly.setKeyBind(0);
            game.release(57);
            game.release(42);
        }
    }

    @Test(timeout = 60000)
    public void timerRunsTheGameThreeTicksATickAtSpeedThree() {
        StartTest.start(".toggle ModuleTimer");
        z0 game = z0.K7();
        ModuleTimer timer = module(ModuleTimer.class);
        ((NumberSetting<?>) timer.getSettings().get(0)).setValue(3); // its name is a hidden string (empty)
        try {
            game.tick();
            int sent = game.f().sent.size();
            game.tick();
            assertEquals(sent + 3, game.f().sent.size()); // a position packet a game tick
        } finally {
            timer.setToggled(false);
        }
        assertEquals(1.0F, game.Y.timerSpeed, 0.0F);
    }

    @Test(timeout = 60000)
    public void stepRaisesTheStepHeightOnlyOnTheGround() {
        StartTest.start(".toggle ModuleStep");
        z0 game = z0.K7();
        try {
            game.tick();
            assertEquals(1.5F, game.jh.stepHeight, 0.0F);
            game.jh.RG = false;
            game.tick();
            assertEquals(0.6F, game.jh.stepHeight, 0.0F);
            game.jh.RG = true;
            game.tick();
            assertEquals(1.5F, game.jh.stepHeight, 0.0F);
        } finally {
            module(ModuleStep.class).setToggled(false);
        }
        assertEquals(0.6F, game.jh.stepHeight, 0.0F); // off: the game's own height
    }

    @SuppressWarnings("unchecked")
    @Test(timeout = 60000)
    public void trailKeepsThePathOfEachOtherEntity() throws Exception {
        StartTest.start(".toggle ModuleTrail", "#spawn Walker 3 64 3");
        z0 game = z0.K7();
        net.minecraft.zW walker = game.X.entities.get(game.X.entities.size() - 1);
        try {
            game.tick();
            java.lang.reflect.Field field = ModuleTrail.class.getDeclaredField("trails");
            field.setAccessible(true);
            java.util.Map<?, ?> trails = (java.util.Map<?, ?>) field.get(module(ModuleTrail.class));
            java.util.List<double[]> path = (java.util.List<double[]>) trails.get(walker);
            int walked = path.size();
            walker.j = 4;
            game.tick();
            assertEquals(walked + 1, path.size());
            assertEquals(4.0, path.get(walked)[0], 0.0);
            assertFalse(trails.containsKey(game.jh));
        } finally {
            module(ModuleTrail.class).setToggled(false);
            game.X.entities.remove(walker);
        }
    }

    @Test(timeout = 60000)
    public void theArrayListDrawsOnTheOverlayWhereItsFontNeedsTheWindowsGl() {
        StartTest.start(".toggle ArrayListOverlay");
        try {
            new ScreenHolder(new net.minecraft.client.Bd(z0.K7()), 1.0F).post();
            org.junit.Assert.fail();
        } catch (LinkageError | RuntimeException noWindow) { // the font draws with GL, which needs the window (LWJGL unloaded, or no GL context)
            assertTrue(noWindow instanceof LinkageError || noWindow.getStackTrace()[0].getClassName().startsWith("org.lwjgl"));
        } finally {
            module(ArrayListOverlay.class).setToggled(false);
        }
        new ScreenHolder(new net.minecraft.client.Bd(z0.K7()), 1.0F).post(); // off: nothing is drawn
    }

    @Test(timeout = 60000)
    public void theOrbitDrawsItsCircleOnTheWorldsDrawWhileStrafingWhereItsGlNeedsTheWindow() {
        StartTest.start("#spawn Circled 3 64 3");
        z0 game = z0.K7();
        OrbitModule orbit = module(OrbitModule.class);
        ((BooleanOption) orbit.getSettings().get(1)).setValue(false); // the hold-its-key option (a hidden name)
        module(KillAura.class).setToggled(true);
        orbit.setToggled(true);
        try {
            game.tick();
            new Event().post(); // the world's draw (the frame posts it with a window); no strafe on: nothing is drawn
            module(Category.class).setToggled(true);
            try {
                new Event().post();
                org.junit.Assert.fail();
            } catch (LinkageError | RuntimeException noWindow) { // the circle draws with GL, which needs the window (LWJGL unloaded, or no GL context)
                assertTrue(noWindow instanceof LinkageError || noWindow.getStackTrace()[0].getClassName().startsWith("org.lwjgl"));
            }
        } finally {
            module(Category.class).setToggled(false);
            module(KillAura.class).setToggled(false);
            orbit.setToggled(false);
            ((BooleanOption) orbit.getSettings().get(1)).setValue(true);
            game.X.entities.remove(game.X.entities.size() - 1);
        }
    }

    @Test(timeout = 60000)
    public void luaScriptsCancelUpdatesAndSendPacketsThroughTheBindings() throws Exception {
        StartTest.start();
        ScriptHost script = ScriptEngine.INSTANCE.load("test.lua", "function onUpdate(e) if e.y < 0 then e.cancel() end end\n"
                + "function onPacket(p) return p[''] ~= true end\n" + "send(3, true)"); // as the start loads each script of its folder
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
            Listeners.INSTANCE.unregister(script);
        }
    }

    /** The game's resource load runs the engine's block rules on the shader pack (the setting shaders.pack): their
     * file's name is hidden (empty), so a pack that is a file is the rules file itself; the preprocessor reads its text
     * in a charset whose name is hidden too, so the read stops with the engine's warning (its words hidden: empty), and
     * a block keeps its id. */
    @Test(timeout = 60000)
    public void theResourceLoadRunsTheBlockRules() throws Exception {
        StartTest.start();
        Path rules = Files.createTempFile("rules013", ".properties");
        Files.write(rules, "3=5\n".getBytes("UTF-8"));
        java.util.List<String> warnings = new java.util.ArrayList<>();
        java.util.logging.Handler engineLog = new java.util.logging.Handler() {
            public void publish(java.util.logging.LogRecord record) {
                if (record.getLevel() == java.util.logging.Level.WARNING) warnings.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        java.util.logging.Logger.getLogger("engine").addHandler(engineLog);
        System.setProperty("shaders.pack", rules.toString());
        GameConstants.reset();
        try {
            z0.K7().reloadResources();
        } finally {
            java.util.logging.Logger.getLogger("engine").removeHandler(engineLog);
            System.clearProperty("shaders.pack");
            GameConstants.reset();
        }
        assertEquals(java.util.Arrays.asList(""), warnings);
        assertEquals(3, BlockRules.lookup(3, 0));
        assertEquals(null, BlockRules.getProperties());
    }

    @Test(timeout = 60000)
    public void aMissingConfigIsReportedAndTheGameGoesOn() throws Exception {
        Path config = Files.createTempFile("net013", ".json");
        Files.delete(config);
        StartTest.start(".config load /missing-net013.json", ".config save " + config);
        assertTrue(net.minecraft.client.main.Main.failed.contains(z0.class.getName()));
        assertTrue(Files.exists(config));
    }

    @SuppressWarnings("unchecked")
    private static <T> java.util.List<T> panels(Object screen, String field) throws Exception {
        java.lang.reflect.Field list = screen.getClass().getDeclaredField(field);
        list.setAccessible(true);
        return (java.util.List<T>) list.get(screen);
    }

    @Test(timeout = 60000)
    public void pageUpAndPageDownOpenTheClickGuisWhoseClicksToggleModulesAndSettingsAndEscapeClosesThem() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        OrbitModule orbit = module(OrbitModule.class);
        orbit.setToggled(false);
        BooleanOption hold = (BooleanOption) orbit.getSettings().get(1); // the hold-its-key option (a hidden name)
        game.key(201); // Page Up
        ClickGuiFrame move = Net013ClientTest.<ClickGuiFrame>panels(game.b, "items").get(ModuleCategory.MOVE.ordinal());
        float row = ClickGuiScreen.renderer.getScaleZ(), orbitTop = move.getY() + row * (1 + SettingsManager.getInstance()
                .getModuleRegistry().getModulesByCategory(ModuleCategory.MOVE).indexOf(orbit));
        int x = (int) move.getX() + 100; // past the rows' text inset, within the frame's width
        game.mouse(x + 200, (int) orbitTop + 1, 0, true); // past the frame: no row takes it
        assertFalse(orbit.isEnabled());
        game.mouse(x, (int) orbitTop + 1, 0, true);
        assertTrue(orbit.isEnabled());
        game.mouse(x, (int) orbitTop + 1, 1, true);
        game.mouse(x, (int) (orbitTop + row + 22.5F) + 1, 0, true); // under the radius's slider, the hold option's row
        assertEquals(false, hold.getValue());
        game.key(1);
        assertEquals(null, game.b);

        game.key(209); // Page Down
        ModulePanel panel = Net013ClientTest.<ModulePanel>panels(game.b, "widgets").get(ModuleCategory.COMBAT.ordinal());
        Module first = SettingsManager.getInstance().getModuleRegistry().getModulesByCategory(ModuleCategory.COMBAT).get(0);
        boolean on = first.isEnabled();
        java.lang.reflect.Field placeX = ModulePanel.class.getDeclaredField("x"), placeY = ModulePanel.class.getDeclaredField("y");
        placeX.setAccessible(true);
        placeY.setAccessible(true);
        int x0 = placeX.getInt(panel) + 1, y0 = placeY.getInt(panel);
        game.mouse(x0, y0 + ColorPalette.index + 1, 0, true);
        assertEquals(!on, first.isEnabled());
        game.mouse(x0, y0 + 1, 1, true); // closes the panel: its rows take no click
        game.mouse(x0, y0 + ColorPalette.index + 1, 0, true);
        assertEquals(!on, first.isEnabled());
        game.displayScreen(null);
        first.setToggled(on);
        orbit.setToggled(false);
        hold.setValue(true);
    }

    @Test(timeout = 60000)
    public void theThirdSettingsPanelHasARowASettingAndAClickChangesIt() throws Exception {
        StartTest.start();
        OrbitModule orbit = module(OrbitModule.class);
        ModuleSettingsPanel panel = new ModuleSettingsPanel(orbit);
        java.util.List<Widget3<?>> rows = Net013ClientTest.<Widget3<?>>panels(panel, "children");
        assertEquals(3, rows.size()); // the radius's slider, two options' boxes (hidden names)
        for (int i = 0; i < rows.size(); i++) { // placed as the panel draws them (with a window), one under the other
            rows.get(i).setX(185);
            rows.get(i).setY(50 + 30 * i);
        }
        try {
            assertTrue(panel.mouseClicked(185 + 16 + 84, 50 + 12, 0)); // the middle of the radius's track (0.5 to 5)
            assertEquals(2.75, ((NumberSetting<?>) orbit.getSettings().get(0)).getValue().doubleValue(), 1e-9);
            Path config = Files.createTempFile("net013", ".json");
            StartTest.start(".config save " + config); // the clicked value is saved
            assertTrue(new String(Files.readAllBytes(config)).contains("2.75"));
            assertTrue(panel.mouseClicked(185 + 170, 80, 0)); // the hold option's box
            assertEquals(false, orbit.getSettings().get(1).getValue());
            assertFalse(panel.mouseClicked(185 + 170, 80, 1));
            assertFalse(panel.mouseClicked(0, 0, 0));
            ModuleSettingsPanel modes = new ModuleSettingsPanel(module(ModuleSpeed.class));
            Widget3<?> list = Net013ClientTest.<Widget3<?>>panels(modes, "children").get(0);
            list.setX(185);
            list.setY(50);
            ParentSetting mode = (ParentSetting) list.getSetting();
            String last = mode.getChildNames()[mode.getChildNames().length - 1], before = mode.getValue();
            assertFalse(modes.mouseClicked(185 + 110, 50 + 14 * mode.getChildNames().length, 0)); // closed: no list
            assertTrue(modes.mouseClicked(185 + 110, 52, 0)); // opens the list
            assertTrue(modes.mouseClicked(185 + 110, 50 + 14 * mode.getChildNames().length, 0)); // the last mode
            assertEquals(last, mode.getValue());
            mode.setValue(before);
        } finally {
            ((NumberSetting<?>) orbit.getSettings().get(0)).setValue(1.5);
            ((BooleanOption) orbit.getSettings().get(1)).setValue(true);
        }
    }

    @Test(timeout = 60000)
    public void aModuleRowOfTheSettingsPanelTogglesItAndItsOpenRowRunsItsAction() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        InventoryManager inventory = module(InventoryManager.class);
        boolean on = inventory.isEnabled();
        WidgetContainer row = new WidgetContainer(inventory, new ClickPanel(0, 0, 300), 10, 20);
        java.util.List<Widget2<?>> rows = Net013ClientTest.<Widget2<?>>panels(row, "children");
        for (int i = 0; i < rows.size(); i++) { // the other rows' heights are numbers of emptied tables: out of the way
            rows.get(i).setX(10);
            rows.get(i).setY(rows.get(i) instanceof CheatLabel ? 100 : 1000 * (i + 1));
        }
        try {
            assertFalse(row.mouseClicked(15, 101, 0)); // closed: its rows take no click
            assertTrue(row.mouseClicked(15, 25, 0));
            assertEquals(!on, inventory.isEnabled());
            assertTrue(row.mouseClicked(15, 25, 1)); // opens it
            assertTrue(row.mouseClicked(15, 101, 0)); // the slot set-up action
            assertTrue(game.b instanceof SlotSetupScreen);
            assertFalse(row.mouseClicked(15, 400, 0)); // below the panel
        } finally {
            inventory.setToggled(on);
            game.displayScreen(null);
        }
    }

    @Test(timeout = 60000)
    public void aPressOnTheProtocolSliderSwitchesTheProtocol() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        EnumSlider slider = new EnumSlider(7, 10, 40, 150, 20);
        assertEquals("1.8.x", slider.E); // the right end: the version in use
        net.minecraft.client.kI screen = new net.minecraft.client.kI();
        game.displayScreen(screen);
        screen.g.add(slider);
        try {
            game.mouse(89, 70, 0, true); // under the slider: no change
            assertEquals(47, VersionManager.getInstance().getVersion());
            // the track's length is a number of the emptied table, so a press anywhere on it is at its left end: the newest
            game.mouse(89, 45, 0, true);
            assertEquals(477, VersionManager.getInstance().getVersion());
            assertEquals("1.14", slider.E);
            assertTrue(slider.dragging);
            game.mouse(89, 45, 0, false);
            assertFalse(slider.dragging);
        } finally {
            game.displayScreen(null);
            VersionManager.getInstance().setVersion(47);
        }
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

    @Test(timeout = 60000)
    public void theQueuedModeHoldsMovementPacketsWhileFallingAndSendsThemOnLanding() {
        StartTest.start(".set ModuleSpeed Mode QueuedPacketHandler", ".toggle ModuleSpeed");
        z0 game = z0.K7();
        java.util.List<net.minecraft.Dn<?>> sent = game.f().sent;
        net.minecraft.Pl held = new net.minecraft.Pl(false);
        try {
            game.jh.RD = 1; // not a third tick: the held packets stay
            game.jh.C_2 = 3.0F;
            int before = sent.size();
            game.f().G(held);
            assertFalse(sent.subList(before, sent.size()).contains(held));
            game.jh.C_2 = 0.0F; // landed: the held packets go out
            game.f().G(new net.minecraft.Pl(true));
            assertTrue(sent.subList(before, sent.size()).contains(held));
        } finally {
            StartTest.start(".toggle ModuleSpeed", ".set ModuleSpeed Mode FallResetFeature");
            game.jh.RD = 0;
            game.jh.C_2 = 0.0F;
            game.jh.B = 0;
        }
    }

    /** A mode set by command while the module is on starts afresh, as from the mode buttons: the queued mode drops what it held before. */
    @Test(timeout = 60000)
    public void aModeSetByCommandWhileTheModuleIsOnStartsAfresh() {
        StartTest.start(".set ModuleSpeed Mode QueuedPacketHandler", ".toggle ModuleSpeed");
        z0 game = z0.K7();
        net.minecraft.Pl held = new net.minecraft.Pl(false);
        try {
            game.jh.RD = 1;
            game.jh.C_2 = 3.0F;
            game.f().G(held);
            game.chat(".set ModuleSpeed Mode FallResetFeature");
            game.chat(".set ModuleSpeed Mode QueuedPacketHandler");
            game.jh.C_2 = 0.0F;
            game.f().G(new net.minecraft.Pl(true));
            assertFalse(game.f().sent.contains(held));
        } finally {
            StartTest.start(".toggle ModuleSpeed", ".set ModuleSpeed Mode FallResetFeature");
            game.jh.RD = 0;
            game.jh.C_2 = 0.0F;
        }
    }

    @Test(timeout = 60000)
    public void targetStrafeMovesThePlayerAroundTheTargetOnTheOrbitsCircle() {
        StartTest.start("#spawn Orbited 3 64 0.5");
        z0 game = z0.K7();
        OrbitModule orbit = module(OrbitModule.class);
        ((BooleanOption) orbit.getSettings().get(1)).setValue(false); // the orbit's hold-its-key setting (a hidden name)
        module(KillAura.class).setToggled(true);
        orbit.setToggled(true);
        try {
            game.jh.motionX = 0.2;
            game.tick();
            assertEquals(0.7, game.jh.j, 1e-9); // target strafe off: the player goes straight on
            game.jh.motionX = 0.2;
            module(Category.class).setToggled(true);
            game.tick();
            assertEquals(0.2, Math.hypot(game.jh.j - 0.7, game.jh.S - 0.5), 1e-9);
            assertTrue(Math.abs(game.jh.S - 0.5) > 0.01); // toward the next point of the circle around the target
        } finally {
            module(Category.class).setToggled(false);
            module(KillAura.class).setToggled(false);
            orbit.setToggled(false);
            game.jh.motionX = game.jh.motionZ = 0;
            game.jh.j = game.jh.U = game.jh.S = game.jh.y = 0.5;
        }
    }

    @Test(timeout = 60000)
    public void speedHopsAndSpeedsUpOnTheGroundAndThePlayerFallsBackOntoTheLayer() {
        StartTest.start();
        z0 game = z0.K7();
        module(ModuleHost.class).setToggled(true);
        try {
            game.key(17); // W held: moving forward
            game.jh.motionZ = 0.3;
            game.tick();
            assertEquals(64.42, game.jh.r, 1e-6);
            assertEquals(0.49, Math.hypot(game.jh.j - game.jh.U, game.jh.S - game.jh.y), 1e-6);
            module(ModuleHost.class).setToggled(false);
            for (int i = 0; i < 20; i++) game.tick();
            assertEquals(64, game.jh.r, 0.0); // off: the player falls back onto the layer, slows down and stays there
            module(ModuleHost.class).setToggled(true);
            game.jh.motionZ = 0.1; // slower than 0.2: it hops without speeding up
            game.tick();
            assertEquals(64.42, game.jh.r, 1e-6);
            assertEquals(0.1, Math.hypot(game.jh.j - game.jh.U, game.jh.S - game.jh.y), 1e-6);
        } finally {
            module(ModuleHost.class).setToggled(false);
            game.release(17);
            game.jh.B = game.jh.motionX = game.jh.motionZ = 0;
            game.jh.j = game.jh.U = game.jh.S = game.jh.y = 0.5;
            game.jh.r = game.jh.G_2 = 64;
        }
    }

    @Test(timeout = 60000)
    public void antiVoidHoldsTheGamesMovementPacketsOverTheVoidUntilTheFallIsLong() {
        StartTest.start();
        z0 game = z0.K7();
        java.util.List<net.minecraft.Dn<?>> sent = game.f().sent;
        module(ModuleAim.class).setToggled(true);
        try {
            game.jh.j = game.jh.S = 100; // past the edge of the flat world
            int before = sent.size();
            game.tick();
            game.tick();
            assertEquals(before, sent.size());
            game.jh.C_2 = 7; // a long fall: the held packets are dropped, this tick's goes out
            game.tick();
            assertEquals(before + 1, sent.size());
            assertEquals(100, ((net.minecraft.PV) sent.get(before)).x, 0.0);
        } finally {
            module(ModuleAim.class).setToggled(false);
            game.jh.C_2 = 0;
            game.jh.j = game.jh.U = game.jh.S = game.jh.y = 0.5;
        }
    }

    /** The game's frame updates the dynamic lights: a mob holding a torch lights the blocks near it, until it drops it or a world loads. */
    @Test(timeout = 60000)
    public void aMobHoldingATorchLightsTheBlocksNearItOnTheFrame() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        net.minecraft.zC mob = new net.minecraft.zC();
        mob.id = 77;
        mob.j = 3;
        mob.r = 64;
        net.minecraft.hN torch = new net.minecraft.hN();
        torch.block = new net.minecraft.yw();
        torch.block.lightValue = 14;
        mob.held = new net.minecraft.S2(torch, 1);
        game.X.entities.add(mob);
        try {
            Thread.sleep(60);
            game.frame();
            assertEquals(8.4, DensityTracker.sumDensity(new net.minecraft.Pg(0, 64, 0)), 1e-9);
            mob.held = null;
            Thread.sleep(60);
            game.frame();
            assertEquals(0.0, DensityTracker.sumDensity(new net.minecraft.Pg(0, 64, 0)), 0.0);
            mob.held = new net.minecraft.S2(torch, 1);
            Thread.sleep(60);
            game.frame();
            game.X.entities.remove(mob);
            game.loadWorld(); // a world load puts out the old world's lights
            assertEquals(0.0, DensityTracker.sumDensity(new net.minecraft.Pg(0, 64, 0)), 0.0);
        } finally {
            game.X.entities.remove(mob);
        }
    }

    /** A command with an unknown module or setting, a missing key or an unknown action prints its usage. */
    @Test(timeout = 60000)
    public void aCommandWithAnUnknownNameOrAMissingArgumentPrintsItsUsage() {
        z0.K7().chatLines.clear();
        StartTest.start(".toggle Nothing", ".bind KillAura", ".set KillAura Nothing 3", ".config other");
        for (String usage : new String[] {".toggle <module>", ".bind <module> <key>", ".set <module> <setting> <value>",
                ".config <save|load> [file]"}) assertTrue(usage, z0.K7().chatLines.contains(ClientLog.PREFIX + usage));
    }

    @Test(timeout = 60000)
    public void theTargetIsTheNearestPlayerWithinTheRange() {
        StartTest.start(".set KillAura Range 3", "#spawn Far 0.5 64 3.6");
        module(KillAura.class).setToggled(true);
        try {
            z0.K7().tick();
            assertEquals(null, KillAura.getTarget()); // 3.1 away
            StartTest.start("#spawn Near 0.5 64 2.5", "#spawn Nearer 0.5 64 1.5");
            z0.K7().tick();
            assertEquals(1.5, KillAura.getTarget().S, 0.0);
        } finally {
            module(KillAura.class).setToggled(false);
            ((NumberSetting<?>) SettingsManager.getInstance().getFeatureManager().getSetting(module(KillAura.class), "Range")).setValue(4.0);
        }
    }

    @Test(timeout = 60000)
    public void onEveryThirdTickTheQueuedModeSendsItsLastHeldPacketAsAPositionOnTheGroundAtTheQuarterBlock() {
        StartTest.start(".set ModuleSpeed Mode QueuedPacketHandler");
        z0 game = z0.K7();
        ModuleSpeed speed = module(ModuleSpeed.class);
        speed.setToggled(true);
        java.util.List<net.minecraft.Dn<?>> sent = game.f().sent;
        net.minecraft.Pl first = new net.minecraft.Pl(false), held = new net.minecraft.Pl(false);
        try {
            game.jh.RD = 2;
            game.jh.C_2 = 3.0F;
            game.jh.r = 64.1;
            game.f().G(first); // held on a tick that isn't a third one
            game.jh.RD = 3;
            game.f().G(held);
            assertTrue(sent.contains(first));
            assertFalse(sent.contains(held));
            net.minecraft.PV last = (net.minecraft.PV) sent.get(sent.size() - 1);
            assertEquals(64.0, last.y, 0.0);
            assertTrue(last.onGround);
        } finally {
            speed.setToggled(false);
            ((ParentSetting) SettingsManager.getInstance().getFeatureManager().getSetting(speed, "Mode")).setValue("FallResetFeature");
            game.jh.RD = 0;
            game.jh.C_2 = 0.0F;
            game.jh.r = game.jh.G_2 = 64;
            game.jh.B = 0;
        }
    }

    @Test(timeout = 60000)
    public void aBrokenScriptOrAnUnknownPacketIdIsReportedByTheScriptsName() throws Exception {
        StartTest.start();
        Path scripts = Files.createTempDirectory("scripts");
        Files.write(scripts.resolve("bad.lua"), "function (".getBytes("UTF-8"));
        Files.write(scripts.resolve("unknown.lua"), "send(99, true)".getBytes("UTF-8"));
        System.setProperty("client.scripts", scripts.toString());
        try {
            Bootstrap.INSTANCE.run();
            assertTrue(z0.K7().chatLines.stream().anyMatch(line -> line.startsWith(ClientLog.PREFIX + "bad.lua: ")));
            assertTrue(z0.K7().chatLines.stream().anyMatch(line -> line.startsWith(ClientLog.PREFIX + "unknown.lua: ")
                    && line.contains("no packet binding 99")));
        } finally {
            System.clearProperty("client.scripts");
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

    @Test
    public void aColourPastTheLastStopStaysAColourWithinRange() {
        assertEquals(java.awt.Color.WHITE, ColorUtils.interpolateStops(new float[]{0f, 1f},
                new java.awt.Color[]{java.awt.Color.BLACK, java.awt.Color.WHITE}, 1.5f));
    }

    @Test(timeout = 60000)
    public void theKnockbackTargetIsItsStartWhenTheStartIsAlreadyOverSolidGround() {
        StartTest.start();
        z0 game = z0.K7();
        net.minecraft.yw ground = new net.minecraft.yw();
        ground.material = net.minecraft.Zw.Z;
        net.minecraft.Pg below = new net.minecraft.Pg(5, 63, 5);
        game.X.states.put(below, ground.f());
        try { // the player's own block, the flat layer, isn't walkable
            assertArrayEquals(new double[] {5.5, 5.5}, PathHelper2.computeKnockbackOffset(5.5, 5.5, 0.2, 0.2, 0F, 0.5), 1e-9);
        } finally {
            game.X.states.remove(below);
        }
    }

    @Test
    public void anElementOfAnArrayWithNoTypeIsNull() {
        assertEquals(null, new TypedElementArray(new ClassRef(Object.class), null, 2).getElement(0));
    }
}
