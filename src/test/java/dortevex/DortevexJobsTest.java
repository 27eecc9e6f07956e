package dortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.Agent;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;
import java.net.Proxy;
import java.util.List;
import net.minecraft.client.Connection;
import net.minecraft.client.bC;
import net.minecraft.client.lg;
import net.minecraft.client.main.SignInService;
import net.minecraft.Item;
import net.minecraft.kN;
import net.minecraft.mX;
import net.minecraft.os;
import net.minecraft.m7;
import net.minecraft.wP;
import net.minecraft.j7;
import net.minecraft.rD;
import net.minecraft.rz;
import net.minecraft.iU;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import program.StartTest;

public class DortevexJobsTest {
    /** The server's keep-alive, as the game receives it. */
    static class KeepAlive extends j7 implements rz {
    }

    /** The game's own sign-in service and the alt-token service, stand-ins on this machine. */
    private static SignInService gameService, altTokenService;

    @BeforeClass
    public static void startProgram() throws Exception {
        gameService = new SignInService(0);
        altTokenService = new SignInService(0);
        System.setProperty("authlib.server", gameService.address());
        System.setProperty("dortevex.altTokenService", altTokenService.address());
        StartTest.start("hello");
        bC.a_13().key(Keyboard.KEY_ESCAPE); // from the title into the world
    }

    private static Connection connection() {
        return bC.a_13().a_9().a_3();
    }

    @Test
    public void startBuildsTheClientWithItsModulesAndCommands() throws Exception {
        assertNotNull(Core.instance);
        for (String name : Core.MODULES) {
            assertNotNull(name, Core.instance.modules.get(Class.forName("dortevex." + name)));
        }
        assertNotNull(Core.instance.modules.get("Panic"));
        assertNotNull(Core.instance.modules.get("pingspoofer"));
        assertNotNull(Core.instance.commands.get(Watcher.class));
        assertTrue(connection().sent.stream().anyMatch(p -> p instanceof net.minecraft.i6));
    }

    @Test
    public void eachModuleListsEachOfItsSettingsOnce() {
        for (Module module : Core.instance.modules.getModules()) {
            assertEquals(module.getName(), new java.util.HashSet<>(module.getSettings()).size(), module.getSettings().size());
        }
    }

    @Test
    public void theHudsAnimationsStopAtTheirTargetInsteadOfOvershooting() {
        assertEquals(5.05, MathUtil.moveTowards(5.05, 5.0, 0.5), 0);
        assertEquals(5.0, MathUtil.moveTowards(5.0, 5.0, 0.5), 0);
    }

    @Test
    public void theTargetHudsBlendPastAStopStaysAColourWithinRange() {
        assertEquals(java.awt.Color.WHITE, TargetHUD.blend(java.awt.Color.BLACK, java.awt.Color.WHITE, -0.5));
    }

    @Test
    public void toggleCommandEnablesPanicWhichSendsTheFallPacket() {
        Core.instance.commands.get(Watcher.class).execute(new String[] {"t", "Panic"});
        rz last = connection().sent.get(connection().sent.size() - 1);
        assertEquals(Double.NEGATIVE_INFINITY, ((rD) last).y, 0);
        assertTrue(Core.instance.modules.get("Panic").isEnabled());
    }

    @Test
    public void bindCommandSetsTheKeyThatTogglesTheModule() {
        Module spoof = Core.instance.modules.get("Ping Spoof");
        Core.instance.commands.get(Scanner.class).execute(new String[] {"b", "pingspoof", "k"});
        assertEquals(Keyboard.KEY_K, spoof.getBind().getKey());
        boolean was = spoof.isEnabled();
        bC.a_13().key(Keyboard.KEY_K);
        assertEquals(!was, spoof.isEnabled());
        spoof.setEnabled(false);
    }

    @Test
    public void toggleAndBindCommandsChangeNothingOnAWrongArgumentCountOrAnUnknownName() {
        Module nuker = Core.instance.modules.get("Nuker");
        boolean on = nuker.isEnabled();
        int key = nuker.getBind().getKey();
        Core.instance.commands.get(Watcher.class).execute(new String[] {"t", "Nuker", "now"});
        Core.instance.commands.get(Watcher.class).execute(new String[] {"t", "NoSuchModule"});
        Core.instance.commands.get(Scanner.class).execute(new String[] {"b", "Nuker", "k", "now"});
        Core.instance.commands.get(Scanner.class).execute(new String[] {"b", "NoSuchModule", "k"});
        assertEquals(on, nuker.isEnabled());
        assertEquals(key, nuker.getBind().getKey());
    }

    @Test
    public void customTextCommandTakesTheWordsAfterItsNameWithAmpersandsAsColourSigns() {
        Check command = Core.instance.commands.get(Sentinel.class);
        String was = ModuleManager.customText;
        command.execute(new String[] {"c", "&aRed"});
        assertEquals("\u00a7aRed", ModuleManager.customText);
        command.execute(new String[] {"c"});
        assertEquals("\u00a7aRed", ModuleManager.customText);
        ModuleManager.customText = was;
    }

    @Test
    public void pingSpoofSwallowsKeepAlivesBothWays() {
        Core.instance.modules.get("Ping Spoof").setEnabled(true);
        int sent = connection().sent.size(), received = connection().received.size();
        connection().receive(new KeepAlive());
        connection().a(new iU());
        assertEquals(sent, connection().sent.size());
        assertEquals(received, connection().received.size());
        Core.instance.modules.get("Ping Spoof").setEnabled(false);
        connection().a(new iU());
        assertEquals(sent + 1, connection().sent.size());
    }

    @Test
    public void finalHealthKeepsThePlayerAtFullHealthEachTick() {
        Core.instance.modules.get("finalhealth").setEnabled(true);
        bC.a_13().aq.health = 3;
        bC.a_13().tick();
        assertEquals(20.0F, bC.a_13().aq.health, 0);
        Core.instance.modules.get("finalhealth").setEnabled(false);
        bC.a_13().aq.health = 3;
        bC.a_13().tick();
        assertFalse(bC.a_13().aq.health == 20.0F);
    }

    @Test
    public void jesusLiftsThePlayerOutOfWaterOnlyWhileOn() {
        lg player = bC.a_13().aq;
        player.aa = 0.5;
        player.Q = 64;
        player.ac = 0.5;
        bC.a_13().aa.set(new m7(0, 64, 0), new wP(kN.J));
        Module jesus = Core.instance.modules.get("Jesus");
        player.F = 0;
        bC.a_13().tick();
        assertEquals(0.0, player.F, 0);
        jesus.setEnabled(true);
        bC.a_13().tick();
        assertEquals(0.1, player.F, 0);
        player.F = 0;
        bC.a_13().key(Keyboard.KEY_LSHIFT); // sneak held (the window's press, as the launcher hands it on): it sinks
        bC.a_13().tick();
        assertEquals(0.0, player.F, 0);
        bC.a_13().release(Keyboard.KEY_LSHIFT);
        bC.a_13().tick();
        assertEquals(0.1, player.F, 0);
        jesus.setEnabled(false);
    }

    @Test
    public void accountSwitchSendsTheGameSignInToTheAltTokenServiceAndBack() throws Exception {
        assertEquals(AccountType.MOJANG, Core.instance.accounts.getAccountType());
        YggdrasilUserAuthentication signIn = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "").createUserAuthentication(Agent.MINECRAFT);
        signIn.setUsername("alt-token");
        signIn.setPassword("any");
        AccountTypeManager.theAltening();
        assertEquals(AccountType.THEALTENING, Core.instance.accounts.getAccountType());
        signIn.logIn();
        assertEquals("[alt-token]", altTokenService.signedIn.toString());
        assertEquals("alt-token", signIn.getSelectedProfile().getName());
        AccountTypeManager.mojang();
        signIn.logIn();
        assertEquals("[alt-token]", gameService.signedIn.toString());
        assertEquals(1, altTokenService.signedIn.size());
    }

    /** Another player two blocks from the player; KillAura on, so that it targets him. */
    private static bC withTargetInReach() {
        bC game = bC.a_13();
        game.aq.aa = 0;
        game.aq.Q = 64;
        game.aq.ac = 0;
        game.aa.entities.clear();
        game.spawn("Other", 2, 64, 0);
        Core.instance.modules.get(KillAura.class).setEnabled(true);
        return game;
    }

    @Test
    public void killAuraTargetsTheNearestPlayerWithinReachOnly() {
        bC game = bC.a_13();
        KillAura aura = (KillAura) Core.instance.modules.get(KillAura.class);
        game.aq.aa = 0;
        game.aq.Q = 64;
        game.aq.ac = 0;
        game.aa.entities.clear();
        game.spawn("Far", 5, 64, 0);
        aura.setEnabled(true);
        game.tick();
        assertNull(aura.getTarget());
        game.spawn("Near", 0, 64, 3);
        game.spawn("Nearest", -2, 64, 0);
        game.tick();
        assertSame(game.aa.entities.get(2), aura.getTarget());
        aura.setEnabled(false);
        assertNull(aura.getTarget());
    }

    @Test
    public void autoToolHoldsTheBestSwordWhileKillAuraHasATarget() {
        bC game = bC.a_13();
        game.aq.b1.slots[2] = new mX(new os(5));
        game.aq.b1.slots[5] = new mX(new os(7));
        game.aq.b1.slots[6] = new mX(new Item());
        game.aq.b1.f = 0;
        Module autoTool = Core.instance.modules.get("autotool");
        autoTool.getSettings().get(1).setValue(false); // its block half polls the mouse, which needs a window
        autoTool.setEnabled(true);
        game.tick();
        assertEquals(0, game.aq.b1.f);
        withTargetInReach().tick();
        game.tick();
        assertEquals(5, game.aq.b1.f);
        autoTool.setEnabled(false);
        Core.instance.modules.get(KillAura.class).setEnabled(false);
    }

    @Test
    public void targetHudDrawsTheHeadOfKillAurasTarget() {
        bC game = bC.a_13();
        Module targetHud = Core.instance.modules.get("TargetHUD");
        targetHud.setEnabled(true);
        game.aa.entities.clear(); // no player in the world to draw
        game.as.bound = null;
        game.frame();
        assertEquals(null, game.as.bound);
        withTargetInReach().tick();
        game.aa.entities.clear(); // KillAura keeps its target; the world draws no player, so only the HUD binds
        game.frame();
        assertEquals("textures/entity/steve.png", game.as.bound.a());
        targetHud.setEnabled(false);
        Core.instance.modules.get(KillAura.class).setEnabled(false);
    }

    @Test
    public void hudHoldsItsFiveElementsAndMeasuresTheSpeed() {
        ModuleManager hud = (ModuleManager) Core.instance.modules.get(ModuleManager.class);
        assertEquals(5, hud.elements.size());
        SpeedHud speed = (SpeedHud) hud.elements.stream().filter(e -> e instanceof SpeedHud).findFirst().get();
        for (int i = 0; i < 25; i++) {
            bC.a_13().tick(); // standing still fills its 20 samples with 0
        }
        bC.a_13().aq.aa += 0.3;
        bC.a_13().aq.ac += 0.4;
        bC.a_13().tick();
        assertEquals(1.0, speed.getAverage(), 1e-9);
    }

    @Test
    public void tabGuiColourRowTakesTheArrowKeysWhileEditedAndEnterEndsIt() {
        ModuleManager hud = (ModuleManager) Core.instance.modules.get(ModuleManager.class);
        Dispatcher tabs = (Dispatcher) hud.elements.stream().filter(e -> e instanceof Dispatcher).findFirst().get();
        ColorSetting colour = new ColorSetting("", java.awt.Color.RED);
        ColorEffect row = new ColorEffect(tabs.getOwner(), colour, new ModuleEffect(tabs.getOwner(), hud, null, null, null), null, null);
        bC.a_13().key(Keyboard.KEY_RIGHT);
        assertEquals(java.awt.Color.RED, colour.getValue());
        row.onClick();
        bC.a_13().key(Keyboard.KEY_RIGHT);
        bC.a_13().key(Keyboard.KEY_RIGHT);
        bC.a_13().key(Keyboard.KEY_LEFT);
        java.awt.Color c = colour.getValue();
        assertEquals(5.0F, java.awt.Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null)[0] * 360, 0.5F);
        bC.a_13().key(Keyboard.KEY_RETURN);
        bC.a_13().key(Keyboard.KEY_RIGHT);
        assertEquals(c, colour.getValue());
    }

    @Test
    public void tabGuiListHoldsItsRowsInOrderAndWrapsAround() {
        Module panic = Core.instance.modules.get("Panic"), jesus = Core.instance.modules.get("Jesus"), last = Core.instance.modules.get("Spam");
        Callback rows = (Callback) java.util.stream.Stream.of(panic, jesus, last).collect(new OwnerCollector(Owner.builder().build()));
        java.util.List<Object> shown = new java.util.ArrayList<>();
        rows.forEach(row -> shown.add(((Animation) row).getData()));
        assertEquals(java.util.Arrays.asList(panic, jesus, last), shown);
        assertEquals(last, ((Animation) rows.reverseIterator().next()).getData());
        assertEquals(jesus, ((Animation) rows.getFirst().getNext().get()).getData());
        rows.previous();
        assertEquals(last, rows.getCurrent().getData());
        rows.next();
        assertEquals(panic, rows.getCurrent().getData());
    }

    @Test
    public void discordHandlerRunsTheCallbacksOnItsThreadOnlyWhileRunning() throws Exception {
        int runs = net.arikia.dev.drpc.DiscordRPC.callbackRuns;
        Core.instance.discord.start();
        for (int i = 0; i < 100 && net.arikia.dev.drpc.DiscordRPC.callbackRuns == runs; i++) {
            Thread.sleep(20);
        }
        assertTrue(net.arikia.dev.drpc.DiscordRPC.callbackRuns > runs);
        Core.instance.discord.stop();
        runs = net.arikia.dev.drpc.DiscordRPC.callbackRuns;
        DiscordThread stopped = new DiscordThread(Core.instance.discord, "Discord");
        stopped.start();
        stopped.join();
        assertEquals(runs, net.arikia.dev.drpc.DiscordRPC.callbackRuns);
    }

    @Test
    public void frameTimeOverlaySamplesEachFrameWhileTheDebugChartIsShown() {
        bC game = bC.a_13();
        game.frame();
        assertFalse(FrameTimeOverlay.isEnabled());
        game.ad.aH = true;
        game.ad.cc = true;
        FrameTimeOverlay.statI.value = 5;
        game.frame();
        assertEquals(5, FrameTimeOverlay.statI.value);
        game.frame();
        assertTrue(FrameTimeOverlay.isEnabled());
        assertEquals(0, FrameTimeOverlay.statI.value);
        game.ad.aH = false;
    }

    @Test
    public void aPlayerJoiningTheWorldTakesItsTextureSeedFromItsId() {
        bC.a_13().spawn("Seeded", 5, 64, 5);
        net.minecraft.client.lx player = (net.minecraft.client.lx) bC.a_13().aa.entities.get(bC.a_13().aa.entities.size() - 1);
        assertEquals((int) (player.a_28().getLeastSignificantBits() & Integer.MAX_VALUE), player.bx);
        assertEquals(5, player.bF.c_3());
    }

    @Test
    public void eachPlayerIsDrawnWithTheTextureVariantItsSeedPicksFromThePacks() throws Exception {
        java.io.File pack = java.nio.file.Files.createTempDirectory("pack003").toFile();
        java.io.File entity = new java.io.File(pack, "assets/minecraft/textures/entity");
        entity.mkdirs();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        javax.imageio.ImageIO.write(image, "png", new java.io.File(entity, "steve2.png"));
        javax.imageio.ImageIO.write(image, "png", new java.io.File(entity, "steve3.png"));
        bC game = bC.a_13();
        net.minecraft.client.bE[] packs = game.packs;
        List<net.minecraft.t_> entities = new java.util.ArrayList<>(game.aa.entities);
        try {
            game.packs = new net.minecraft.client.bE[] {new net.minecraft.client.bE(pack)};
            game.reload();
            java.util.Set<String> drawn = new java.util.HashSet<>();
            for (int i = 0; i < 30; i++) {
                game.aa.entities.clear();
                game.spawn("Mob" + i, 0, 64, 0);
                int seed = ((net.minecraft.client.lx) game.aa.entities.get(0)).bx;
                game.frame();
                // the variants beside the skin: 1 (the skin itself), 2 and 3, by the seed
                assertEquals(new String[] {"steve", "steve2", "steve3"}[seed % 3], game.as.bound.a().replaceAll(".*/|\\.png", ""));
                drawn.add(game.as.bound.a());
            }
            assertEquals(3, drawn.size());
            // a pack that holds the skin itself: the skin is read as its properties (their suffix is a hidden string),
            // which hold no numbered rule, so each player keeps the skin
            javax.imageio.ImageIO.write(image, "png", new java.io.File(entity, "steve.png"));
            game.reload();
            for (int i = 0; i < 6; i++) {
                game.aa.entities.clear();
                game.spawn("Mob" + i, 0, 64, 0);
                game.frame();
                assertEquals("textures/entity/steve.png", game.as.bound.a());
            }
        } finally {
            game.packs = packs;
            game.reload();
            game.aa.entities.clear();
            game.aa.entities.addAll(entities);
        }
    }

    @Test
    public void nightSkipperKeepsTheServerWorldInDaylightAndWakingEndsTheRain() {
        net.minecraft.k4 server = new net.minecraft.k4();
        NightSkipper world = new NightSkipper(server, new net.minecraft.aT(), new net.minecraft.rb(), 0, new net.minecraft.b4());
        world.a(13000L);
        Checks.alwaysDay = true;
        try {
            world.i_2();
        } finally {
            Checks.alwaysDay = false;
        }
        assertEquals(24001L, world.b_9());
        world.i_2();
        assertEquals(24002L, world.b_9());
        world.I.raining = true;
        world.c(new Object[0]);
        assertFalse(world.I.raining);
        assertEquals(3, server.a_22().sent.size());
    }

    @Test
    public void vertexStateWritesEachVertexsBlockIntoItsLastTwoInts() throws Exception {
        net.minecraft.client.ih buffer = new net.minecraft.client.ih();
        buffer.a(1, VertexFormats.DEFAULT);
        VertexState.attach(buffer);
        VertexState.parseIfFirst(buffer);
        net.minecraft.vV block = new net.minecraft.vV(kN.J);
        VertexState.pushPosition(new net.minecraft.j(block, 5), new m7(0, 64, 0), null, buffer);
        buffer.b();
        VertexState.afterAddVertex(buffer);
        assertEquals(VertexFormats.VERTEX_SIZE * 4, VertexFormats.DEFAULT.c());
        assertEquals(net.minecraft.vV.a(block) + (3 << 16), buffer.r.get(12));
        assertEquals(5, buffer.r.get(13));
        VertexState.popPosition(buffer);
    }

    @Test
    public void consoleEvaluatorMainPrintsEachLinesResultUntilAnEmptyLine() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.InputStream in = System.in;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        System.setIn(new java.io.ByteArrayInputStream("1 < 2\n3 > 4\n\n5 < 6\n".getBytes("UTF-8")));
        try {
            net.ConsoleEvaluator.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        assertEquals("true\nfalse\n", printed.toString("UTF-8"));
    }

    @Test
    public void voxelLineIteratorMainPrintsTheVoxelsBetweenItsTwoPoints() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        try {
            VoxelLineIterator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString("UTF-8").split("\n");
        assertEquals(17, lines.length);
        assertTrue(lines[1].endsWith("(-2, 10, 20)"));
        assertTrue(lines[16].endsWith("(1, 9, 22)"));
    }
}
