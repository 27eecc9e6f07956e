package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.bF;
import net.minecraft.client.K;
import net.minecraft.client.O;
import net.minecraft.client.bc;
import net.minecraft.client.ee;
import net.minecraft.client.fU;
import net.minecraft.client.main.Boot019;
import net.minecraft.client.main.GameHooks;
import org.junit.BeforeClass;
import org.junit.Test;

/** Part 019 from its start (Boot019: the game O, then Client2), and the jobs that run on O's hooks. */
public class Part019StartTest {
    private static O game;
    private static String startOutput;

    @BeforeClass
    public static void start() throws Exception {
        String dir = Files.createTempDirectory("client019").toString();
        System.setProperty("client019.dir", dir);
        Files.createDirectories(java.nio.file.Path.of(dir, "profiles"));
        Files.writeString(java.nio.file.Path.of(dir, "profiles", "pvp"), ""); // a profile and a friend the start loads
        Files.writeString(java.nio.file.Path.of(dir, "friends.txt"), "alex\n"); // kept lower case
        List<GameHooks> games = new ArrayList<>();
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            Boot019.start(games);
        } finally {
            System.setOut(out);
        }
        startOutput = printed.toString();
        game = (O) games.get(0);
    }

    private static List<String> sentChat() {
        List<String> lines = new ArrayList<>();
        game.d().sent.forEach(packet -> lines.add(((bF) packet).a()));
        return lines;
    }

    @Test
    public void startEndsAtTheLicenceChecksAndAKeyTogglesTheModuleBoundToIt() {
        assertTrue(startOutput, startOutput.contains("SecurityException: VersionChecker refused"));
        // module names are hidden strings (empty), so the registry keeps one module; its key bind is set here, as the
        // binds in the module files are under hidden keys (the click GUI on right shift draws with OpenGL: a window only)
        Module module = Client2.INSTANCE.getModuleRegistry().getModules().values().iterator().next();
        module.setValue(30);
        game.key(30);
        assertTrue(module.isEnabled());
        game.key(30);
        assertFalse(module.isEnabled());
        game.key(31); // a key bound to no module
        assertFalse(module.isEnabled());
    }

    @Test
    public void tabGuiTogglesTheSelectedModuleWithTheKeys() {
        // right opens the selected category's list, Enter toggles its selected module, left closes the list
        Module module = Client2.INSTANCE.getModuleRegistry().getModules().values().iterator().next();
        boolean before = module.isEnabled();
        game.key(205);
        game.key(28);
        assertEquals(!before, module.isEnabled());
        game.key(203);
        game.key(28);
        assertEquals(!before, module.isEnabled());
    }

    @Test
    public void prefixedChatRunsTheCommandAndIsNotSent() {
        // command names are hidden strings (empty): an empty first word reaches the first command, SayCommand
        game.chat(". hello world");
        assertEquals("hello world", sentChat().get(sentChat().size() - 1));
        assertFalse(sentChat().contains(". hello world"));
    }

    @Test
    public void aPrefixedLineNamingNoCommandOrSayWithoutWordsSendsNothing() {
        int sent = sentChat().size();
        int shown = game.w.shownChat.size();
        game.chat(".nosuch hello"); // no command is named "nosuch": the line is dropped
        assertEquals(shown, game.w.shownChat.size());
        game.chat("."); // the say command without words: a notice to the player instead
        assertEquals(shown + 1, game.w.shownChat.size());
        assertEquals(sent, sentChat().size());
    }

    @Test
    public void chatSpacerEndsEachSentLineWithASpace() {
        ChatSpacer spacer = new ChatSpacer();
        spacer.setEnabled(true);
        game.chat("hi there");
        spacer.setEnabled(false);
        game.chat("bye");
        assertEquals(List.of("hi there ", "bye"), sentChat().subList(sentChat().size() - 2, sentChat().size()));
    }

    @Test
    public void entityHighlighterMarksASpawnedPlayerHoldingAnotherItemAsEnemy() {
        EntityHighlighter highlighter = new EntityHighlighter();
        highlighter.setEnabled(true);
        game.spawn("Steve", 1, 64, 2);
        net.minecraft.rA steve = game.ad.p.get(game.ad.p.size() - 1);
        game.tick();
        assertFalse(EntityHighlighter.enemies.contains(steve)); // empty-handed
        steve.bO.a[0] = new net.minecraft.xc(new net.minecraft.jZ(), 1, 0);
        game.tick();
        assertTrue(EntityHighlighter.enemies.contains(steve));
        assertTrue(game.w.shownChat.get(game.w.shownChat.size() - 1).contains("Steve")); // the notification
        highlighter.setEnabled(false);
    }

    @Test
    public void entityHighlighterMarksAPlayerHoldingAFriendsItemAsFriendAndForgetsItWhenItDies() {
        EntityHighlighter highlighter = new EntityHighlighter();
        highlighter.setEnabled(true);
        try {
            game.spawn("Alex", 3, 64, 2);
            net.minecraft.rA alex = game.ad.p.get(game.ad.p.size() - 1);
            alex.bO.a[0] = new net.minecraft.xc(new net.minecraft.jV(), 1, 0);
            game.tick();
            assertTrue(EntityHighlighter.friends.contains(alex));
            assertFalse(EntityHighlighter.enemies.contains(alex));
            alex.C = true; // dead
            game.tick();
            assertFalse(EntityHighlighter.friends.contains(alex));
        } finally {
            highlighter.setEnabled(false);
        }
    }

    @Test
    public void theStartLoadsTheProfilesAndFriendsOfItsFolder() {
        // a profile's lines are split by hidden separators, so only a profile without lines loads whole
        assertNotNull(Client2.INSTANCE.manager().get("pvp"));
        assertTrue(Client2.INSTANCE.getFriendManager().isFriend("Alex")); // NameTags marks them (with a window)
    }

    @Test
    public void timerModuleGivesThePlayerHasteEachTickWhileItsSwitchIsOnAndTakesItAwayWhenDisabled() {
        TimerModule timer = new TimerModule();
        timer.toggleSetting.toggle();
        timer.setEnabled(true);
        game.tick();
        assertTrue(game.w.a(net.minecraft.lX.v));
        timer.setEnabled(false);
        assertFalse(game.w.a(net.minecraft.lX.v));
    }

    @Test
    public void autoSwordSwapsTheBestSwordIntoItsHotbarSlot() throws InterruptedException {
        net.minecraft.xc weak = new net.minecraft.xc(new net.minecraft.k9(4.0F), 1, 0);
        net.minecraft.xc strong = new net.minecraft.xc(new net.minecraft.k9(7.0F), 1, 0);
        game.w.bO.a[0] = weak;
        game.w.bO.a[20] = strong;
        AutoSword autoSword = new AutoSword();
        autoSword.setEnabled(true);
        try {
            Thread.sleep(150); // its delay (100 ms) from when it was made
            game.tick();
        } finally {
            autoSword.setEnabled(false);
        }
        assertTrue(game.w.bO.a[0] == strong && game.w.bO.a[20] == weak);
        game.w.bO.a[0] = game.w.bO.a[20] = null;
    }

    @Test
    public void autoSprintSprintsWhileThePlayerMoves() {
        AutoSprint sprint = new AutoSprint();
        sprint.setEnabled(true);
        game.w.aO = 1.0F;
        game.tick();
        assertTrue(game.w.sprinting);
        game.w.aO = 0.0F;
        game.tick();
        sprint.setEnabled(false);
        assertFalse(game.w.sprinting);
    }

    @Test
    public void autoSprintStopsWhileThePlayerIsHungryOrSneaks() {
        AutoSprint sprint = new AutoSprint();
        sprint.setEnabled(true);
        game.w.aO = 1.0F;
        try {
            game.w.food.level = 6;
            game.tick();
            assertFalse(game.w.sprinting);
            game.w.food.level = 7;
            game.w.sneaking = true;
            game.tick();
            assertFalse(game.w.sprinting);
            game.w.sneaking = false;
            game.tick();
            assertTrue(game.w.sprinting);
        } finally {
            sprint.setEnabled(false);
            game.w.aO = 0.0F;
            game.w.food.level = 20;
            game.w.sneaking = false;
        }
    }

    @Test
    public void proxyHttpThreadConnectsANetworkConnectionAndTellsTheCallbackItsRequestFailed() throws Exception {
        // a server on this machine: the thread connects; the request line's charset name is hidden (empty), so the request fails
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            String host = server.getInetAddress().getHostAddress();
            java.util.concurrent.BlockingQueue<Object[]> failures = new java.util.concurrent.LinkedBlockingQueue<>();
            NetworkConnection connection = new NetworkConnection(host, server.getLocalPort(), game.i());
            HttpRequest sent = new HttpRequest(host, server.getLocalPort(), game.i(), "GET", "/", "HTTP/1.1",
                    new java.util.LinkedHashMap<>(), null);
            connection.enqueue(new PendingRequest(sent, new ResourceKey() {
                public void onResult(HttpRequest request, HttpResponse response) {
                }

                public void onError(HttpRequest request, Exception e) {
                    failures.add(new Object[] {request, e});
                }
            }));
            server.setSoTimeout(5000);
            try (java.net.Socket accepted = server.accept()) {
                Object[] failure = failures.poll(5, java.util.concurrent.TimeUnit.SECONDS);
                // the request line is written in no charset (its name is hidden): the write throws, before a byte is sent
                assertSame(sent, failure[0]);
                assertTrue(String.valueOf(failure[1]), failure[1] instanceof NullPointerException);
                accepted.setSoTimeout(5000);
                assertEquals(-1, accepted.getInputStream().read());
            }
        }
    }

    @Test
    public void theServerWorldKeepsTheDaylightWhileAlwaysDayIsOn() {
        game.tick(); // the first tick makes the integrated server's world, NightSkipSleeper; each tick ticks it
        net.minecraft.wk world = game.serverWorld019;
        world.b(13000L);
        net.minecraft.wk.b.dayCycle = false;
        net.minecraft.wk.b.alwaysDay = true;
        try {
            game.tick();
        } finally {
            net.minecraft.wk.b.dayCycle = true;
            net.minecraft.wk.b.alwaysDay = false;
        }
        assertEquals(24001L, world.O()); // 13001 is evening: on to the next morning
        game.tick();
        assertEquals(24002L, world.O());
    }

    @Test
    public void theServerWorldSkipsToTheNightWhileAlwaysNightIsOnAndTheWorldsDaylightRuleRuns() {
        game.tick(); // the first tick makes the integrated server's world
        net.minecraft.wk world = game.serverWorld019;
        net.minecraft.wk.b.dayCycle = false;
        net.minecraft.wk.b.alwaysNight = true;
        try {
            world.b(1000L);
            game.tick();
            assertEquals(14001L, world.O()); // 1001 is morning: on to the night
            world.b(22500L);
            game.tick();
            assertEquals(38001L, world.O()); // 22501 is past the night's end: on to the next night
            world.b_2.dayCycle = false; // the world's own rule stops the time: no skip
            world.b(1000L);
            game.tick();
            assertEquals(1001L, world.O());
        } finally {
            net.minecraft.wk.b.dayCycle = true;
            net.minecraft.wk.b.alwaysNight = false;
            world.b_2.dayCycle = true;
        }
    }

    @Test
    public void wakingWithTheWeatherOffEndsTheRainForEveryPlayer() {
        net.minecraft.lZ server = new net.minecraft.lZ();
        NightSkipSleeper world = new NightSkipSleeper(server, null, null, 0, null);
        world.b_2.raining = true;
        net.minecraft.wk.b.weather = false;
        try {
            world.N();
        } finally {
            net.minecraft.wk.b.weather = true;
        }
        assertFalse(world.b_2.raining);
        List<Integer> states = new ArrayList<>();
        server.i().sent.forEach(packet -> states.add(((net.minecraft.k_) packet).state));
        assertEquals(List.of(2, 7, 8), states);
    }

    @Test
    public void aPlayersCosmeticModelsAreLoadedOnceInTheBackground() {
        // the models' address is hidden (an empty prefix and suffix around the name), so the download finds nothing
        net.minecraft.client.iD player = new net.minecraft.client.iD();
        player.name = "Alex";
        PackList models = RenderCacheManager.getOrLoad(player);
        assertTrue(models == RenderCacheManager.getOrLoad(player));
        assertFalse(models.isActive());
    }

    @Test
    public void theAnimatedTexturesReloadTakesEachFileOfAFolderPackAndFindsItsHiddenKeysMissing() throws Exception {
        // the folder and file type it looks for are hidden (empty), so every file is taken; the prefix it strips is
        // hidden too, so the path read back through the pack misses the file and no animation loads
        java.io.File pack = Files.createTempDirectory("pack019").toFile();
        Files.writeString(new java.io.File(pack, "anim.properties").toPath(), "=1\n");
        net.minecraft.client.hw animPack = new net.minecraft.client.hw(pack);
        game.packs.add(animPack);
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            game.reloadResources019(); // the game's resource reload: the animated textures' among the loaders
        } finally {
            System.setOut(out);
            game.packs.remove(animPack);
        }
        assertTrue(printed.toString(), printed.toString().contains("WARN " + pack + "/assets/minecraft/anim.properties (No such file"));
    }

    @Test
    public void theCustomSkyReloadReadsAPacksSkyFileAndRefusesItsUnreadableTimes() throws Exception {
        // the sky files' names are hidden, so sky 0's layer 1 is "01"; the time separator is hidden too, so no fade time
        // parses and the layer is refused with a warning
        java.io.File pack = Files.createTempDirectory("sky019").toFile();
        Files.createDirectories(new java.io.File(pack, "assets/minecraft").toPath());
        Files.writeString(new java.io.File(pack, "assets/minecraft/01").toPath(), "=6:00\n");
        net.minecraft.client.hw skyPack = new net.minecraft.client.hw(pack);
        game.packs.add(skyPack);
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        QualityOptionsScreen options = new QualityOptionsScreen(new fU(), game.y);
        try {
            game.reloadResources019(); // the game's resource reload: the sky's among the loaders
            assertTrue(printed.toString(), printed.toString().contains("[019] WARN 6:00")); // the sky layer's unparsed time
            assertFalse(SkyRenderer.hasSky(game.ad));
            printed.reset();
            game.a(options);
            click(options, net.minecraft.client.jU.CUSTOM_SKY.c()); // custom sky off: the next reload reads no sky file
            game.reloadResources019();
            assertFalse(printed.toString(), printed.toString().contains("WARN 6:00"));
        } finally {
            if (game.aE == options) {
                click(options, net.minecraft.client.jU.CUSTOM_SKY.c());
            }
            game.a((fU) null);
            System.setOut(out);
            game.packs.remove(skyPack);
        }
    }

    @Test
    public void theCustomColorsReloadMakesTheLightmapFromAPacksPalette() throws Exception {
        // the palettes' folder and file type are hidden (empty), so a pack's file named by the number 0 (000000) is the
        // overworld's palette, read as its own settings; its image's name is that name cut by the hidden parts' lengths
        java.io.File pack = Files.createTempDirectory("colors019").toFile();
        Files.createDirectories(new java.io.File(pack, "assets/minecraft").toPath());
        Files.writeString(new java.io.File(pack, "000000").toPath(), "");
        Files.writeString(new java.io.File(pack, "assets/minecraft/000000").toPath(), "");
        java.awt.image.BufferedImage palette = new java.awt.image.BufferedImage(32, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 16; y++) {
                palette.setRGB(x, y, 0x404040);
            }
        }
        javax.imageio.ImageIO.write(palette, "png", new java.io.File(pack, "assets/minecraft/0"));
        net.minecraft.client.hw colorPack = new net.minecraft.client.hw(pack);
        game.packs.add(colorPack);
        int[] lightmap = new int[256];
        QualityOptionsScreen options = new QualityOptionsScreen(new fU(), game.y);
        try {
            game.reloadResources019(); // the game's resource reload: the custom colours' among the loaders
            assertTrue(CustomColors.updateLightmap(game.ad, 0.0F, lightmap, false));
            assertEquals(0xFFB7B7B7, lightmap[17]); // sky and torch rows 0x40 each, brightened by the game's gamma (0.5)
            game.a(options);
            click(options, net.minecraft.client.jU.CUSTOM_COLORS.c()); // custom colours off: the next reload reads no palette
            game.reloadResources019();
            assertFalse(CustomColors.updateLightmap(game.ad, 0.0F, lightmap, false));
        } finally {
            if (game.aE == options) {
                click(options, net.minecraft.client.jU.CUSTOM_COLORS.c());
            }
            game.a((fU) null);
            game.packs.remove(colorPack);
        }
    }

    @Test
    public void theConnectedTexturesAndItemOverlaysReloadsReadAPacksRuleFilesAndFileNone() throws Throwable {
        // what O's resource reload hands them (its texture map): each file of the pack is read as a rule (the folder and
        // file type are hidden), and none is filed, as the keys naming its tiles, kind and items are hidden too
        java.io.File pack = Files.createTempDirectory("rules019").toFile();
        Files.writeString(new java.io.File(pack, "glass.properties").toPath(), "");
        net.minecraft.client.hw rulePack = new net.minecraft.client.hw(pack);
        game.packs.add(rulePack);
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            game.reloadResources019();
        } finally {
            System.setOut(out);
            game.packs.remove(rulePack);
        }
        // four of the reload's loaders read the file and name it: the connected textures' and the overlays' among them
        assertEquals(4, printed.toString().split("\\[019\\] glass.properties", -1).length - 1);
        net.minecraft.client.Z quad = new net.minecraft.client.Z(new int[28], -1, net.minecraft.fY.UP, new net.minecraft.client.dG());
        net.minecraft.c4 state = new net.minecraft.c4(new net.minecraft.cZ("glass"));
        assertTrue(quad == ModelBaker.resolveModel(game.ad, state, new net.minecraft.q5(0, 64, 0), quad, new BlockContext(0)));
        net.minecraft.client.hj model = new net.minecraft.client.hj();
        assertTrue(model == OverlayManager.applyOverlay(new net.minecraft.xc(new net.minecraft.jZ(), 1, 0), model, null));
    }

    @Test
    public void theLagGraphRecordsTheFramesWhileTheDebugScreenShowsIt() {
        // the debug screen (aw) with its chart (aU): each frame the game's frame hook records the frame's times
        game.y.aw = true;
        game.y.aU = true;
        try {
            game.frame();
            game.frame();
            assertTrue(FrameTimer.enabled);
        } finally {
            game.y.aw = false;
            game.y.aU = false;
        }
        game.frame();
        assertFalse(FrameTimer.enabled);
    }

    /** A click on a screen's button, in the game's window pixels (a screen's unit is two). */
    private static void click(fU screen, int id) {
        ee button = screen.h.stream().filter(b -> b.o == id).findFirst().get();
        game.mouse(2 * button.l + 2, 2 * button.p + 2, 0, true);
    }

    @Test
    public void theOptionsScreensPageButtonsOpenTheVideoPagesWhichStepAClickedOptionAndCloseOnDone() {
        // the game's options screen bc has a button a page (ids 1101 on; the mod's video screen that opened them, their
        // parent, is missing), so done closes the page; its save (aF.d()) and the animation page's all on/off (210, 211:
        // aF.a(boolean)) are the game's, which the stand-in doesn't keep
        List<Class<?>> opened = new ArrayList<>();
        for (int page = 0; page < 4; page++) {
            ((K) game).a(new bc());
            game.mouse(120 + (7 + page) % 2 * 320, 84 + 48 * ((7 + page) / 2), 0, true); // in window pixels (bc's GUI is half size), after 001's seven
            fU screen = (fU) game.aE;
            opened.add(screen.getClass());
            ResourceEntry option = (ResourceEntry) screen.h.stream().filter(b -> b instanceof ResourceEntry).findFirst().get();
            String before = option.i;
            click(screen, option.o);
            String shown = screen.h.stream().filter(b -> b.o == option.o).findFirst().get().i; // quality, animation: laid out anew
            assertEquals(game.y.c(option.getContext()), shown);
            assertNotEquals(before, shown);
            click(screen, 200);
            assertNull(game.aE);
        }
        assertEquals(List.of(QualityOptionsScreen.class, DetailOptionsScreen.class, AnimationOptionsScreen.class,
            PerformanceOptionsScreen.class), opened);
    }

    @Test
    public void f9OpensTheProxyScreenWhereNoAddressParsesAndCancelCloses() throws Exception {
        // the client's F9 opens it; the host:port separator is hidden (empty), so a typed address splits into its
        // characters: a longer one is refused (the message is hidden), and a two-character one gets as far as the proxy
        // properties, whose names are hidden (empty) too, which Java refuses; done (1) keeps the screen open either way;
        // the clear button (2) sets those properties too (Java refuses); cancel (0) closes it
        game.key(67);
        ProxySettingsScreen proxy = (ProxySettingsScreen) game.aE;
        java.lang.reflect.Field error = ProxySettingsScreen.class.getDeclaredField("errorMessage");
        error.setAccessible(true);
        "localhost:1080".chars().forEach(c -> game.type((char) c)); // as typed in the window
        click(proxy, 1);
        assertSame(proxy, game.aE);
        assertEquals("", error.get(proxy));
        game.mouse(230, 122, 0, true); // into the address field: done's click took the focus off it
        for (int i = 0; i < 14; i++) {
            game.key(14); // backspace
        }
        "h8".chars().forEach(c -> game.type((char) c));
        click(proxy, 1);
        assertSame(proxy, game.aE);
        assertTrue((String) error.get(proxy), ((String) error.get(proxy)).startsWith("java.lang.IllegalArgumentException"));
        game.mouse(230, 122, 0, true);
        game.key(14);
        game.key(14);
        "hx".chars().forEach(c -> game.type((char) c)); // a port that is no number: refused, the screen stays
        click(proxy, 1);
        assertSame(proxy, game.aE);
        click(proxy, 0);
        assertNull(game.aE);
    }

    @Test
    public void theTextScreensButtonWaitsOutItsDelayAndGoesBack() {
        fU parent = new fU();
        ScrollableTextScreen text = new ScrollableTextScreen(parent, "Title", "a line\nanother");
        game.a(text);
        text.setEnableDelay(1);
        click(text, 0);
        assertSame(text, game.aE); // its button is off until the screen's next tick
        game.tick(); // the game's tick ticks the open screen
        click(text, 0);
        assertSame(parent, game.aE);
        game.a((fU) null);
    }

    @Test
    public void blockLineIteratorsMainPrintsItsRowsAlongTheLine() throws Exception {
        // the tool's own example: each next row of blocks is offset by the two steps (its heading's labels are hidden)
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            BlockLineIterator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        List<String> lines = List.of(printed.toString().split("\\R"));
        assertEquals(17, lines.size());
        assertEquals(List.of("q5{x=-2, y=10, z=20}", "q5{x=-2, y=10, z=21}", "q5{x=-2, y=11, z=20}"), lines.subList(1, 4));
        assertEquals("q5{x=1, y=9, z=22}", lines.get(16));
    }

    @Test
    public void editableTextBoxTakesTypingAfterItsMaxLengthCutsTheText() {
        EditableTextBox box = new EditableTextBox(null, 0, 0, 200, 20);
        box.setText("abcdef");
        box.setMaxStringLength(3);
        box.writeText("x");
        assertEquals("abc", box.getTextWithoutSpaces());
    }

    @Test
    public void editableTextBoxDrawsTheTextBeforeAndAfterTheCursorOnce() {
        List<String> drawn = new ArrayList<>();
        net.minecraft.client.u font = game.u;
        game.u = new net.minecraft.client.u() {
            public int a(String text, float x, float y, int color) {
                drawn.add(text);
                return super.a(text, x, y, color);
            }
        };
        try {
            EditableTextBox box = new EditableTextBox(font, 0, 0, 200, 20);
            box.setText("hello");
            box.setFocused(true);
            box.setCursorPosition(2);
            box.drawTextBox();
        } finally {
            game.u = font;
        }
        assertEquals(List.of("he", "llo"), drawn);
    }

    @Test
    public void moduleRegistryLoadsPastAModuleFileOfMalformedJson() throws Exception {
        // a module's file name is hidden (empty), so its file is the folder's own path: here a file of broken JSON
        java.io.File file = Files.createTempFile("modules019", "").toFile();
        Files.writeString(file.toPath(), "{\"speed\": }");
        ModuleRegistry registry = new ModuleRegistry();
        ChatSpacer spacer = new ChatSpacer();
        registry.modules.put("spacer", spacer);
        registry.setDirectory(file);
        registry.loadAll();
        assertFalse(spacer.isEnabled());
    }

    @Test
    public void placementHelperFindsTheWaterThePlayerStandsIn() {
        net.minecraft.q5 feet = new net.minecraft.q5(Math.floor(game.w.U.c), Math.floor(game.w.U.e), Math.floor(game.w.U.f));
        game.ad.blocks.put(feet, net.minecraft.hs.bv.L());
        try {
            assertTrue(PlacementHelper.containsLiquid());
        } finally {
            game.ad.blocks.remove(feet);
        }
    }

    @Test
    public void randomDoubleInclusiveStaysWithinItsRange() {
        for (int i = 0; i < 100; i++) {
            double value = RandomUtil.randomDoubleInclusive(0, 1);
            assertTrue(String.valueOf(value), value >= 0 && value <= 1);
        }
    }

    @Test
    public void aProfileMadeOfGivenValuesAppliesThem() {
        BooleanOption option = new BooleanOption("x", false);
        java.util.Map<Setting<?>, String> values = new java.util.LinkedHashMap<>();
        values.put(option, "true");
        new SettingsProfile(values, "pvp").apply();
        assertTrue(option.isEnabled());
    }
}
