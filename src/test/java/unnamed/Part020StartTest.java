package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.main.Boot020;
import net.minecraft.client.main.GameHooks;
import org.junit.BeforeClass;
import org.junit.Test;

/** Part 020 from its start (Boot020: the game K, ModCore.init() and reset(), the commands), and the jobs that run. */
public class Part020StartTest {
    private static K game;
    private static File folder;

    @BeforeClass
    public static void start() throws Exception {
        folder = Files.createTempDirectory("client020").toFile();
        System.setProperty("client020.dir", folder.getPath());
        WaypointStore.file = new File(folder, "waypoints.txt");
        List<GameHooks> games = new ArrayList<>();
        Boot020.start(games);
        game = (K) games.get(0);
    }

    private static Command command(Class<? extends Command> type) {
        return Command.getRegistry().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    @Test
    public void startRegistersModulesAndCommands() {
        for (Class<? extends Module> type : List.of(GammaModule.class, ChestStealer.class, HudOverlay.class, VerticalFly.class)) {
            assertNotNull(type.getSimpleName(), ModCore.getInstance().getWorldManager().getModule(type));
        }
        assertNotNull(command(ManageCommand.class));
        assertNotNull(command(SaveWaypointCommand.class));
    }

    @Test
    public void manageCommandAddsAFriend() {
        // the command names and subcommand words are hidden strings (empty): "manage  Steve" adds Steve
        command(ManageCommand.class).execute("manage  Steve");
        assertTrue(ModCore.getInstance().getModules().contains("Steve"));
    }

    @Test
    public void gammaModuleRaisesAndRestoresTheGamma() {
        Module gamma = ModCore.getInstance().getWorldManager().getModule(GammaModule.class);
        game.V.b1 = 0.5F;
        gamma.enable();
        assertEquals(500.0F, game.V.b1, 0.0F);
        gamma.disable();
        assertEquals(0.5F, game.V.b1, 0.0F);
    }

    @Test
    public void chestStealerTakesOneStackATickUntilItsDelayHasPassed() throws Exception {
        Module stealer = ModCore.getInstance().getWorldManager().getModule(ChestStealer.class);
        net.minecraft.l_ chest = new net.minecraft.l_(8, 27);
        chest.a_3().slots[1] = new net.minecraft.n9(net.minecraft.mL.a(1));
        chest.a_3().slots[4] = new net.minecraft.n9(net.minecraft.mL.a(1));
        game.A.bt = chest;
        stealer.enable();
        ElapsedTimer timer = timer(stealer, "timer");
        timer.setLastTime(timer.currentTime() - 125); // its 125 ms between stacks
        int clicks = game.m.clicks.size();
        game.tick();
        stealer.disable();
        game.A.bt = null;
        assertEquals(clicks + 1, game.m.clicks.size()); // slot 4 waits for the next 125 ms
        assertEquals(8, game.m.clicks.get(clicks)[0]);
        assertEquals(1, game.m.clicks.get(clicks)[1]);
    }

    @Test
    public void saveWaypointCommandKeepsAndWritesTheWaypoint() throws Exception {
        game.currentServer = new K.ServerData();
        game.currentServer.b = "Host";
        game.A.c(1, 64, 2);
        command(SaveWaypointCommand.class).execute("save home");
        assertEquals("home", WaypointStore.names.get(WaypointStore.names.size() - 1));
        assertEquals("host", WaypointStore.worlds.get(WaypointStore.worlds.size() - 1));
        assertTrue(Files.readString(WaypointStore.file.toPath()).startsWith("home1.064.02.0host0"));
    }

    @Test
    public void saveWaypointCommandKeepsTheCoordinatesTyped() throws Exception {
        game.currentServer = new K.ServerData();
        game.currentServer.b = "Host";
        game.A.c(1, 64, 2);
        File file = WaypointStore.file;
        WaypointStore.file = new File(folder, "waypoints2.txt"); // not the file the other waypoint test reads
        try {
            command(SaveWaypointCommand.class).execute("save base 10 70 -3");
            assertEquals(new net.minecraft.vG(10, 70, -3), WaypointStore.positions.get(WaypointStore.positions.size() - 1));
            assertEquals("base1070-3host0", Files.readString(WaypointStore.file.toPath()).trim());
        } finally {
            WaypointStore.file = file;
        }
    }

    @Test
    public void slowFallHoldsTheFallOnTheTick() {
        Module slowFall = ModCore.getInstance().getWorldManager().getModule(SlowFall.class);
        slowFall.enable();
        game.A.q = -1.0;
        game.tick();
        slowFall.disable();
        assertEquals(-0.03, game.A.q, 1e-9);
    }

    @Test
    public void renderDistanceModuleClampsTheViewDistance() {
        Module module = ModCore.getInstance().getWorldManager().getModule(RenderDistanceModule.class);
        game.ad = 8;
        module.enable();
        game.tick();
        assertEquals(2, game.ad);
        game.ad = 1; // within its limit: left as it is
        game.tick();
        module.disable();
        assertEquals(1, game.ad);
        game.ad = 8;
    }

    @Test
    public void verticalFlyLetsThePlayerFly() {
        Module fly = ModCore.getInstance().getWorldManager().getModule(VerticalFly.class);
        fly.enable();
        game.tick();
        assertTrue(game.A.bO.b);
        fly.disable();
        assertTrue(!game.A.bO.b);
    }

    @Test
    public void chatNumberFormatterShowsTheNumberGrouped() {
        Module formatter = ModCore.getInstance().getWorldManager().getModule(ChatNumberFormatter.class);
        formatter.enable();
        game.chat("1234567");
        formatter.disable();
        String shown = java.text.NumberFormat.getInstance().format(1234567.0);
        assertTrue(game.S.e().i.stream().anyMatch(line -> ((net.minecraft.client.ay) line).a().c().contains(shown)));
    }

    @Test
    public void entityCleanerRemovesTheClientsChatLinesAndTurnsSafeModeOn() {
        ChatUtil.sendMessage("client line");
        game.S.e().a(new net.minecraft.uE("server line", false));
        Module cleaner = ModCore.getInstance().getWorldManager().getModule(EntityCleaner.class);
        cleaner.enable();
        boolean safe = ModCore.getInstance().shouldRenderHud();
        cleaner.disable();
        assertTrue(safe);
        assertTrue(!ModCore.getInstance().shouldRenderHud());
        assertTrue(game.S.e().i.stream().noneMatch(line -> ((net.minecraft.client.ay) line).c));
        assertTrue(game.S.e().i.stream().anyMatch(line -> ((net.minecraft.client.ay) line).a().c().equals("server line")));
    }

    @Test
    public void bindCommandSetsTheKeyOfTheModuleNamed() {
        // module names are hidden (empty): "bind  G" names the empty name, the first registered module
        command(BindCommand.class).execute("bind  G");
        assertEquals(org.lwjgl.input.Keyboard.KEY_G, ModuleManager.findByName("").getKeyCode());
    }

    @Test
    public void bindCommandWithTooManyWordsSetsNoKey() {
        ModuleManager.findByName("").setKeyCode(0);
        command(BindCommand.class).execute("bind  H more");
        assertEquals(0, ModuleManager.findByName("").getKeyCode());
    }

    @Test
    public void enchantCommandEnchantsTheHeldStack() {
        net.minecraft.n9 sword = new net.minecraft.n9(net.minecraft.mL.a(1));
        game.A.bq.a[game.A.bq.c] = sword;
        command(EnchantCommand.class).execute("enchant " + net.minecraft.vv.a(net.minecraft.hO.d.e()) + " 3");
        assertEquals(Integer.valueOf(3), sword.enchantments.get(net.minecraft.hO.d));
        command(EnchantCommand.class).execute("enchant " + net.minecraft.vv.a(net.minecraft.hO.d.e()) + " 300");
        assertEquals(Integer.valueOf(127), sword.enchantments.get(net.minecraft.hO.d)); // the level is cut to a byte
    }

    @Test
    public void bestHotbarSlotIsFoundWithTheHeldSlotKept() {
        net.minecraft.n9 sword = new net.minecraft.n9(net.minecraft.mL.a(1));
        sword.modifiers.put("damage", new net.minecraft.lk(0, 7.0));
        game.A.bq.a[4] = sword;
        game.A.bq.c = 2;
        int best = AimUtil.getBestHotbarSlot(game.A);
        game.A.bq.a[4] = null;
        assertEquals(4, best);
        assertEquals(2, game.A.bq.c);
    }

    @Test
    public void movementMonitorReelsInOnTheServersChatLine() throws Exception {
        // its trigger word is a hidden string (empty): any chat line from the server sets it off
        Module monitor = ModCore.getInstance().getWorldManager().getModule(MovementMonitor.class);
        game.a((net.minecraft.client.aX) null);
        game.A.bq.a[game.A.bq.c] = new net.minecraft.n9(net.minecraft.l5.aR);
        int clicks = game.rightClicks;
        monitor.enable();
        game.chat("bite");
        Thread.sleep(320);
        game.tick();
        monitor.disable();
        assertEquals(clicks + 1, game.rightClicks);
    }

    @Test
    public void nameTrackerAsksTheServerForThePlayersNamesAndListsThem() throws Exception {
        Module tracker = ModCore.getInstance().getWorldManager().getModule(NameTracker.class);
        game.spawn("Notch", 3, 64, 3);
        tracker.enable();
        game.tick(); // the server's answer to the tab-complete request
        Thread.sleep(1300);
        game.tick();
        tracker.disable();
        assertTrue(game.H().sent.stream().anyMatch(packet -> packet instanceof net.minecraft.pK));
        // each name is cut at a hidden separator (empty), so all give one entry: the list says 1
        String count = net.minecraft.a2.RED + "1" + net.minecraft.a2.RED;
        assertTrue(game.S.e().i.stream().anyMatch(line -> ((net.minecraft.client.ay) line).a().b().contains(count)));
    }

    @Test
    public void hudModSuiteTurnsOnAndSavesAndLoadsItsOverlaySettings() {
        // the suite's folder and file names are hidden strings: the property named "" gives its folder, the test names the file
        System.getProperties().setProperty("", folder.getPath());
        StorageManager.basePath = folder.getPath() + File.separator;
        ModController.getInstance().onLoad();
        assertTrue(ModController.getInstance().ready);
        StorageManager.basePath = new File(folder, "hud.txt").getPath();
        EffectOverlay.marginX = 7;
        EffectOverlay.compact = true;
        ModController.getInstance().getConfig().hudSettings.save();
        EffectOverlay.marginX = 0;
        EffectOverlay.compact = false;
        ModController.getInstance().getConfig().hudSettings.load();
        assertEquals(7, EffectOverlay.marginX);
        assertTrue(EffectOverlay.compact);
        ModController.getInstance().purgeEntries();
        assertTrue(!ModController.getInstance().ready && ConfigFile.configs.isEmpty());
    }

    // The render modules (Trail, Tracers, XRay): what they gather runs on the tick and the bus; their drawing is OpenGL (a window only).

    @Test
    public void entityTrailsRecordsEachEntitysPathOnTheTick() throws Exception {
        Module trails = ModCore.getInstance().getWorldManager().getModule(EntityTrails.class);
        net.minecraft.jk entity = new net.minecraft.jk();
        entity.m = 1;
        entity.n = 64;
        entity.o = 2;
        game.v.b.add(entity);
        trails.enable();
        game.tick();
        entity.m = 3;
        game.tick();
        java.lang.reflect.Field field = EntityTrails.class.getDeclaredField("trackedEntities");
        field.setAccessible(true);
        List<TimedEntityPathRecord> records = new ArrayList<>((List<TimedEntityPathRecord>) field.get(trails));
        trails.disable();
        game.v.b.remove(entity);
        assertEquals(1, records.size());
        assertEquals(1.0, records.get(0).targetPos[0], 0.0);
        assertEquals(3.0, records.get(0).pathPoints.get(0)[0], 0.0);
    }

    @Test
    public void entityEspMarksOnlyOtherLivingPlayers() throws Exception {
        Module esp = ModCore.getInstance().getWorldManager().getModule(EntityEsp.class);
        java.lang.reflect.Method valid = EntityEsp.class.getDeclaredMethod("isValidTarget", net.minecraft.id.class);
        valid.setAccessible(true);
        game.spawn("Steve2", 4, 64, 4);
        net.minecraft.id other = (net.minecraft.id) game.v.b.get(game.v.b.size() - 1);
        other.T = 21;
        assertTrue((Boolean) valid.invoke(esp, other));
        other.T = 5; // just spawned
        assertTrue(!(Boolean) valid.invoke(esp, other));
        assertTrue(!(Boolean) valid.invoke(esp, game.A));
    }

    @Test
    public void blockEspFindsEachTargetBlockOnceWhereABlockChanges() throws Exception {
        for (int id : new int[] {52, 54, 56, 130, 138, 146}) {
            new net.minecraft.bv(id, "block" + id); // the game's blocks of the ids it looks for
        }
        game.v.blocks.put(new net.minecraft.vG(5, 12, 5), net.minecraft.bv.a(56));
        Module xray = ModCore.getInstance().getWorldManager().getModule(BlockEsp.class);
        int reloads = game.w.reloads;
        xray.enable();
        EventBus.post(new BlockEvent(5, 12, 5));
        EventBus.post(new BlockEvent(5, 12, 5));
        EventBus.post(new BlockEvent(6, 12, 5)); // air
        java.lang.reflect.Field field = BlockEsp.class.getDeclaredField("positions");
        field.setAccessible(true);
        List<Integer[]> found = new ArrayList<>((List<Integer[]>) field.get(xray));
        xray.disable();
        assertEquals(6, ((BlockEsp) xray).targetBlocks.size());
        assertEquals(reloads + 2, game.w.reloads); // the chunks redrawn on and off
        assertEquals(1, found.size());
        assertEquals(java.util.Arrays.asList(5, 12, 5), java.util.Arrays.asList(found.get(0)));
    }

    @Test
    public void chunkBordersMovesItsLineWithTheUpAndDownKeys() throws Exception {
        ChunkBorders borders = ModCore.getInstance().getWorldManager().getModule(ChunkBorders.class);
        java.lang.reflect.Field height = ChunkBorders.class.getDeclaredField("height");
        height.setAccessible(true);
        borders.fixedY.setEnabled(false);
        borders.enable();
        game.key(200); // up: K posts 020's key event
        game.key(200);
        game.key(208); // down
        borders.disable();
        assertEquals(65.0, (double) height.get(borders), 0.0);
        assertTrue(game.v.a(game.A.ae, game.A.ag).p()); // the chunks it outlines (drawn with a window) are loaded
    }

    @Test
    public void smoothRotatorTurnsThePlayerTowardItsTargetAndJumpsUpToIt() {
        game.A.c(0, 64, 0);
        game.A.s = 0.0F;
        SmoothRotator rotator = new SmoothRotator(game.A);
        rotator.moveTo(10, 66, 0.5, 1.0);
        rotator.updateMovement();
        assertEquals(330.0F, game.A.s, 1e-3F); // 30 degrees a step, from 0 toward -87
        assertTrue(!rotator.isActive());
        game.A.jumping = false;
        rotator.moveTo(0.5, 66, 0.5, 1.0); // right above: it jumps
        rotator.updateMovement();
        assertTrue(game.A.jumping);
    }

    @Test
    public void hudOverlaysTabListOpensAndLeavesAGroupWithTheArrowKeys() throws Exception {
        HudOverlay hud = ModCore.getInstance().getWorldManager().getModule(HudOverlay.class);
        java.lang.reflect.Field group = HudOverlay.class.getDeclaredField("selectedMode");
        group.setAccessible(true);
        game.a((net.minecraft.client.aX) null);
        hud.enabledCheck.setEnabled(true);
        hud.enable();
        game.key(205); // right: the group under the cursor opens (K posts 020's key event)
        Object opened = group.get(hud);
        game.key(203); // left: back to the groups
        hud.disable();
        assertEquals(Category.values()[0], opened);
        assertEquals(null, group.get(hud));
    }

    @Test
    public void f10OpensTheWorldSaversSettingsWhoseDoneSavesAndCloses() throws Exception {
        // the settings' names and values are hidden (empty): a switch sets its setting to the same value, and the
        // coordinates stay off, so their fields and "my position" take nothing; Done's save (ClientState2.saveSettings)
        // stores nothing, as the profile saving it hands on to doesn't compile: its closing is what shows
        game.a((net.minecraft.client.aX) null);
        game.key(68); // F10, over no screen
        assertTrue(game.K instanceof CoordinatesScreen);
        CoordinatesScreen screen = (CoordinatesScreen) game.K;
        game.mouse(230, 92, 0, true); // the first switch (in window pixels; the screen's unit is two)
        game.mouse(230, 180, 0, true); // the coordinates' switch
        assertEquals(screen, game.K);
        game.mouse(230, 422, 0, true); // Done
        assertEquals(null, game.K);
        game.key(68);
        game.key(1); // Escape closes it, and opens no pause menu over the world
        assertEquals(null, game.K);
        assertEquals(null, game.J_2);
    }

    @Test
    public void surfaceCommandPutsThePlayerOnTheHighestBlockOfItsColumn() {
        game.A.c(20, 30, 20);
        game.v.blocks.put(new net.minecraft.vG(20, 90, 20), new net.minecraft.bv(52, "block52"));
        command(SurfaceCommand.class).execute("surface");
        game.v.blocks.remove(new net.minecraft.vG(20, 90, 20));
        assertEquals(91.5, game.A.n, 0.0);
    }

    @Test
    public void clearEntitiesCommandRemovesOnlyTheClientsChatLines() {
        ChatUtil.sendMessage("client line");
        game.S.e().a(new net.minecraft.uE("server line 2", false));
        command(ClearEntitiesCommand.class).execute("clear");
        assertTrue(game.S.e().i.stream().noneMatch(line -> ((net.minecraft.client.ay) line).c));
        assertTrue(game.S.e().i.stream().anyMatch(line -> ((net.minecraft.client.ay) line).a().c().equals("server line 2")));
    }

    @Test
    public void listWaypointsCommandPrintsEachWaypoint() {
        WaypointStore.names.add("mine");
        WaypointStore.positions.add(new net.minecraft.vG(7, 40, 9));
        WaypointStore.worlds.add("host");
        WaypointStore.dimensions.add(0);
        try {
            command(ListWaypointsCommand.class).execute("list");
            assertTrue(game.S.e().i.stream().anyMatch(line -> ((net.minecraft.client.ay) line).a().c().contains("mine7409host0")));
        } finally {
            int last = WaypointStore.names.size() - 1;
            WaypointStore.names.remove(last);
            WaypointStore.positions.remove(last);
            WaypointStore.worlds.remove(last);
            WaypointStore.dimensions.remove(last);
        }
    }

    @Test
    public void resetCommandMakesTheCommandsAgain() {
        Command bind = command(BindCommand.class);
        int count = Command.getRegistry().size();
        command(ResetCommand.class).execute("reset");
        assertEquals(count, Command.getRegistry().size());
        assertTrue(command(BindCommand.class) != bind);
    }

    @Test
    public void axisSnapperTurnsThePlayerToTheAxisItFacesAndLevelsTheView() {
        Module snapper = ModCore.getInstance().getWorldManager().getModule(AxisSnapper.class);
        game.A.s = 100.0F; // facing west
        game.A.t = 30.0F;
        snapper.enable();
        snapper.disable();
        assertEquals(90.0F, game.A.s, 0.0F);
        assertEquals(0.0F, game.A.t, 0.0F);
    }

    @Test
    public void autoPlacerPicksTheBlockToPlaceAndUsesItOnTheTick() throws Exception {
        // the block names it compares with are hidden (empty): the block under the player, with no name, reads as sand
        Module placer = ModCore.getInstance().getWorldManager().getModule(AutoPlacer.class);
        game.A.c(30, 65, 30);
        game.v.blocks.put(new net.minecraft.vG(30, 64, 30), new net.minecraft.bv());
        game.A.bq.a[5] = new net.minecraft.n9(net.minecraft.mL.a(12));
        int clicks = game.rightClicks;
        placer.enable();
        game.tick();
        int slot = game.A.bq.c;
        boolean using = game.V.bu.h;
        ElapsedTimer timer = timer(placer, "timer");
        timer.setLastTime(timer.currentTime() - 400); // its 400 ms between uses
        game.tick();
        placer.disable();
        game.v.blocks.remove(new net.minecraft.vG(30, 64, 30));
        game.A.bq.a[5] = null;
        assertEquals(5, slot);
        assertTrue(using && !game.V.bu.h);
        assertEquals(clicks + 1, game.rightClicks);
    }

    @Test
    public void autoBridgeTakesItsBlocksFromTheOpenChestOnTheTick() throws Exception {
        Module bridge = ModCore.getInstance().getWorldManager().getModule(AutoBridge.class);
        net.minecraft.l_ chest = new net.minecraft.l_(9, 27);
        chest.a_3().slots[2] = new net.minecraft.n9(net.minecraft.mL.a(81));
        game.A.bt = chest;
        bridge.enable();
        Thread.sleep(150);
        game.tick();
        bridge.disable();
        game.A.bt = null;
        int[] click = game.m.clicks.get(game.m.clicks.size() - 1);
        assertEquals(9, click[0]);
        assertEquals(2, click[1]);
    }

    @Test
    public void playerLoggerLogsWhichOfItsNamesTheServerLists() throws Exception {
        // its folder and file names are hidden (empty), so its names file and log are one file: here a file of the test's
        Module logger = ModCore.getInstance().getWorldManager().getModule(PlayerLogger.class);
        java.nio.file.Path names = Files.createTempFile("players", ".txt");
        names.toFile().deleteOnExit();
        for (String file : new String[] {"namesFile", "logFile"}) {
            java.lang.reflect.Field field = PlayerLogger.class.getDeclaredField(file);
            field.setAccessible(true);
            field.set(logger, names.toFile());
        }
        Files.writeString(names, "Notch\nNobody\n");
        game.spawn("Notch", 3, 64, 3);
        if (game.currentServer == null) {
            game.currentServer = new K.ServerData();
        }
        logger.enable();
        ElapsedTimer timer = timer(logger, "logTimer");
        timer.setLastTime(timer.currentTime() - 60 * 60000L); // its hour between logs
        game.tick(); // the player-update event
        logger.disable();
        List<String> log = Files.readAllLines(names).subList(2, Files.readAllLines(names).size());
        assertTrue(log.contains("Notch") && !log.contains("Nobody"));
    }

    private static ElapsedTimer timer(Module module, String name) throws Exception {
        java.lang.reflect.Field field = module.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (ElapsedTimer) field.get(module);
    }

    @Test
    public void antiAfkRespawnsAndLetsGoOfTheKeysOnceItsDelayHasPassed() throws Exception {
        Module afk = ModCore.getInstance().getWorldManager().getModule(AntiAfk.class);
        afk.enable();
        ElapsedTimer timer = timer(afk, "timer");
        timer.setLastTime(timer.currentTime() - 20 * 60000L); // past its delay (15 minutes at most) and its walk
        game.A.dead = true;
        game.V.bq.h = true;
        int lines = game.S.e().i.size();
        game.tick();
        afk.disable();
        assertTrue(!game.A.dead && !game.V.bq.h);
        assertEquals(lines + 1, game.S.e().i.size());
    }

    @Test
    public void blockScannerFindsTheSandAroundGrownPastItsMargin() throws Exception {
        Module scanner = ModCore.getInstance().getWorldManager().getModule(BlockScanner.class);
        java.lang.reflect.Field scanTimer = BlockScanner.class.getDeclaredField("scanTimer");
        java.lang.reflect.Field lastTime = FloatTimer.class.getDeclaredField("lastTime");
        java.lang.reflect.Field found = BlockScanner.class.getDeclaredField("found");
        scanTimer.setAccessible(true);
        lastTime.setAccessible(true);
        found.setAccessible(true);
        net.minecraft.bv sand = new net.minecraft.bv(12, "block12");
        game.A.c(500, 64, 500);
        scanner.enable();
        lastTime.set(scanTimer.get(scanner), System.nanoTime() / 1000000L - 10000L); // its 10 s between scans
        game.tick(); // the first scan: the counts it compares with
        for (int x = 0; x < 101; x++) {
            game.v.blocks.put(new net.minecraft.vG(450 + x, 60, 500), sand);
        }
        lastTime.set(scanTimer.get(scanner), System.nanoTime() / 1000000L - 10000L);
        game.tick();
        boolean alarm = (Boolean) found.get(scanner);
        scanner.disable();
        game.v.blocks.values().removeIf(block -> block == sand);
        assertTrue(alarm);
    }

    @Test
    public void autoBridge2PlacesSandAgainstTheBlockAheadAndFacesItsWay() throws Exception {
        Module bridge = ModCore.getInstance().getWorldManager().getModule(AutoBridge2.class);
        game.A.c(40, 65, 40);
        game.A.s = 0.0F; // facing south
        net.minecraft.vG ahead = new net.minecraft.vG(40, 64, 42);
        game.v.blocks.put(ahead, new net.minecraft.bw());
        game.A.bq.a[game.A.bq.c] = new net.minecraft.n9(net.minecraft.mL.a(12));
        bridge.enable();
        Thread.sleep(160);
        game.tick();
        bridge.disable();
        game.v.blocks.remove(ahead);
        assertEquals(new net.minecraft.vG(40, 64, 43), game.m.placed.get(game.m.placed.size() - 1));
        assertEquals(40.0F, game.A.t, 0.0F);
    }

    @Test
    public void autoBridge2SendsThePlayersMovePacketWithItsTurn() throws Exception {
        Module bridge = ModCore.getInstance().getWorldManager().getModule(AutoBridge2.class);
        game.A.c(60, 65, 60);
        game.A.s = 90.0F; // facing west: its turn is 90
        bridge.enable();
        game.tick();
        int sent = game.H().sent.size();
        game.H().a(new net.minecraft.pw(60, 65, 60, 10.0F, 20.0F, true)); // the player's move packet, as the game sends it
        bridge.disable();
        net.minecraft.pw packet = (net.minecraft.pw) game.H().sent.get(sent);
        assertEquals(sent + 1, game.H().sent.size()); // the game's packet held back, its own sent once
        assertEquals(90.0F, packet.d, 0.0F);
        assertEquals(0.0F, packet.e, 0.0F);
        assertEquals(60.0, packet.a, 0.0);
    }

    @Test
    public void autoWalkModuleSendsItsLineOnceThePlayerHasStayedLowTenSeconds() {
        // deliver no chat line while it is on: its chat handler quits on hidden (empty) words, which every line holds
        AutoWalkModule walk = ModCore.getInstance().getWorldManager().getModule(AutoWalkModule.class);
        game.A.c(50, 15, 50);
        int sent = game.A.sent.size();
        walk.stopwatch.setLastTime(walk.stopwatch.currentTime() - 10000L);
        walk.enable();
        game.tick();
        walk.disable();
        assertEquals(sent + 1, game.A.sent.size());
    }
}
