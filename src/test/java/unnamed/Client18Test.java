package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import net.minecraft.client.kb;
import net.minecraft.client.main.SignInService;
import net.minecraft.client.p3;
import org.junit.BeforeClass;
import org.junit.Test;
import program.StartTest;

/**
 * The 018 client, started by the program's start. Its commands and modules are reached by names that are hidden
 * (empty), so the tests call them behind those names.
 */
public class Client18Test {
    private static SignInService signIn;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client.dir", Files.createTempDirectory("client18").toString());
        signIn = new SignInService(0);
        System.setProperty("authlib.server", signIn.address());
        try {
            StartTest.start("hello");
        } catch (RuntimeException otherPartsStop) {
            // another part's stop path may throw at end of input; this part's lines have run by then
        }
    }

    private static BaseCommand command(Class<? extends BaseCommand> type) {
        for (BaseCommand command : Client.getInstance().commands) {
            if (type.isInstance(command)) {
                return command;
            }
        }
        throw new AssertionError(type + " not registered");
    }

    @Test
    public void commandsRunAndAreSavedAndAModuleToggleTurnsOnNoneAtTheNextStart() {
        Client client = Client.getInstance();
        assertTrue(kb.L().y.wd.sent.contains("chat:hello"));
        command(CommandRunner.class).execute(new String[] {"", "bob"});
        assertTrue(client.friends.contains("bob"));
        assertTrue(new File(System.getProperty("client.dir"), "friends.txt").exists());
        command(TeleportCommand.class).execute(new String[] {"5", "64", "7"});
        p3 player = kb.L().y;
        assertEquals(64, player.n, 0);
        ModuleBase sprint = client.modules.get(SprintModule.class);
        sprint.setEnabled(false, false);
        sprint.toggle();
        assertTrue(sprint.isEnabled());
        Settings states = new ClientConfig().moduleStates;
        assertFalse("not stored under the hidden (empty) name", states.contains(sprint.getName()));
        states.set(sprint.getName(), true); // as an earlier run's file holds it
        ModuleList next = new ModuleList(); // the next start: its modules, restored from the saved states
        next.restoreStates(states);
        assertTrue("none turned on by the hidden (empty) name", next.getModules().stream().noneMatch(ModuleBase::isEnabled));
    }

    @Test
    public void modulesActOnTheGamesTick() {
        ModuleList modules = Client.getInstance().modules;
        p3 player = kb.L().y;
        player.p = player.r = 0.2;
        modules.get(SprintModule.class).setEnabled(true, false);
        modules.get(DoubleSpeedModule.class).setEnabled(true, false);
        kb.L().tick();
        assertTrue(player.x());
        double x = player.m;
        kb.L().tick();
        assertEquals(0.4, player.m - x, 1e-9);
        modules.get(DoubleSpeedModule.class).setEnabled(false, false);
        player.c(false);
        player.p = 0;
        kb.L().tick();
        assertFalse(player.x());
    }

    /** DoubleSpeed doubles the move only while the player sprints. */
    @Test
    public void doubleSpeedWaitsForSprinting() {
        ModuleList modules = Client.getInstance().modules;
        p3 player = kb.L().y;
        modules.get(SprintModule.class).setEnabled(false, false);
        modules.get(DoubleSpeedModule.class).setEnabled(true, false);
        try {
            player.c(false);
            player.p = player.r = 0.2;
            double x = player.m;
            kb.L().tick();
            assertEquals(0.2, player.m - x, 1e-9);
        } finally {
            modules.get(DoubleSpeedModule.class).setEnabled(false, false);
            player.p = player.r = 0;
        }
    }

    /** NoFall acts on a fall (the game marks its player in the air from the jump to the landing), but not with sneak held. */
    @Test
    public void noFallEndsAFallUnlessSneakIsHeld() {
        kb game = kb.L();
        ModuleBase noFall = Client.getInstance().modules.get(NoFallModule.class);
        int off = ticksInTheAir(game);
        noFall.setEnabled(true, false);
        try {
            assertTrue(ticksInTheAir(game) < off);
            game.R.Dc.h = true;
            assertEquals(off, ticksInTheAir(game));
        } finally {
            game.R.Dc.h = false;
            noFall.setEnabled(false, false);
        }
    }

    private static int ticksInTheAir(kb game) {
        game.y.n = game.y.q = 0;
        game.tick(); // on the ground
        game.y.V(); // the jump
        int ticks = 0;
        do {
            game.tick();
            ticks++;
        } while (!game.y.x && ticks < 100);
        return ticks;
    }

    @Test
    public void flightHoldsPacketsUntilLanding() {
        ModuleBase flight = Client.getInstance().modules.get(Flight.class);
        p3 player = kb.L().y;
        flight.setEnabled(true, false);
        int sent = player.wd.sent.size();
        player.wd.b("position");
        assertEquals(sent, player.wd.sent.size());
        flight.setEnabled(false, false);
        player.wd.b("position");
        assertEquals(sent + 1, player.wd.sent.size());
    }

    /** 004's client runs in the same game: a key goes to the open screen, else to both clients, each opening its own click GUI on its key. */
    @Test
    public void eachClientsKeyOpensItsClickGuiWhichKeepsTheKeysWhileOpen() {
        kb game = kb.L();
        game.a((net.minecraft.client.wd) null);
        game.key(org.lwjgl.input.Keyboard.KEY_RSHIFT);
        assertSame(Taltadex.Client.getModManager(), game.G);
        game.key(org.lwjgl.input.Keyboard.KEY_RCONTROL);
        assertSame(Taltadex.Client.getModManager(), game.G);
        game.key(org.lwjgl.input.Keyboard.KEY_ESCAPE);
        game.key(org.lwjgl.input.Keyboard.KEY_RCONTROL);
        assertSame(Client.getInstance().guiManager.clickGui, game.G);
        game.key(org.lwjgl.input.Keyboard.KEY_ESCAPE);
        assertNull(game.G);
    }

    /** A row of the click GUI's sidebar shows or hides its own frame (each frame has its own id), no other. */
    @Test
    public void eachSidebarRowShowsOrHidesItsOwnFrame() {
        ClickGui gui = Client.getInstance().guiManager.clickGui;
        java.util.List<BaseHudElement> rows = gui.findPanel(-1).elements;
        for (int i = 0; i < rows.size(); i++) {
            boolean[] before = new boolean[rows.size()];
            for (int j = 0; j < rows.size(); j++) {
                before[j] = gui.panels.get(j).visible;
            }
            rows.get(i).mouseClicked(0, 0, false);
            for (int j = 0; j < rows.size(); j++) {
                assertEquals("row " + i + ", frame " + j, before[j] != (i == j), gui.panels.get(j).visible);
            }
            rows.get(i).mouseClicked(0, 0, false);
        }
    }

    /** T opens the chat screen (018's ScaleSliderScreen): Backspace takes a character back, Enter sends the typed line
     * (at most 100 characters, an empty one not). */
    @Test
    public void theChatKeyOpensTheChatScreenWhichSendsTheTypedLine() {
        kb game = kb.L();
        game.a((net.minecraft.client.wd) null);
        for (String line : new String[] {"hi", "", "x".repeat(105)}) {
            game.key(org.lwjgl.input.Keyboard.KEY_T);
            game.type('t');
            assertTrue(game.G instanceof ScaleSliderScreen);
            game.type('x');
            game.key(org.lwjgl.input.Keyboard.KEY_BACK); // Backspace takes it back
            line.chars().forEach(c -> game.type((char) c));
            int sent = game.y.wd.sent.size();
            game.key(org.lwjgl.input.Keyboard.KEY_RETURN);
            assertNull(game.G);
            assertEquals(line.isEmpty() ? sent : sent + 1, game.y.wd.sent.size());
        }
        assertEquals("chat:hi", game.y.wd.sent.get(game.y.wd.sent.size() - 2));
        assertEquals("chat:" + "x".repeat(100), game.y.wd.sent.get(game.y.wd.sent.size() - 1));
        assertEquals(1, java.util.Collections.frequency(game.chatLines, "<" + game.y.nb() + "> hi")); // the server shows it, once
    }

    /** End opens the client's info screen: it takes no keys, and its back button (not a click beside it) closes it. */
    @Test
    public void endOpensTheInfoScreenWhichItsBackButtonCloses() {
        kb game = kb.L();
        game.a((net.minecraft.client.wd) null);
        game.key(org.lwjgl.input.Keyboard.KEY_END);
        ProxyScreen info = (ProxyScreen) game.G;
        game.key(org.lwjgl.input.Keyboard.KEY_ESCAPE);
        net.minecraft.client.uf back = info.a_3(200);
        game.mouse(2 * back.x - 4, 2 * back.y + 4, 0, true);
        assertSame(info, game.G);
        game.mouse(2 * back.x + 4, 2 * back.y + 4, 0, true);
        assertNull(game.G);
    }

    @Test
    public void altManagerScreenAddsAnAccountAndSignsInWithIt() throws Exception {
        kb game = kb.L();
        WorldSelectScreen accounts = new WorldSelectScreen(null);
        game.a(accounts);
        accounts.a(accounts.a_3(1));
        AccountLoginScreen add = (AccountLoginScreen) game.G;
        for (char c : "alt1".toCharArray()) {
            add.a(c, 0);
        }
        add.a(add.a_3(0));
        assertTrue(game.G == accounts && Client.getInstance().settings.accounts.contains("alt1"));
        accounts.worldList.a(0, false, 0, 0);
        accounts.a(0, 0, 0);
        accounts.a(accounts.a_3(4));
        assertEquals("alt1", game.W().c());
        assertEquals("[alt1]", signIn.signedIn.toString());
    }

    /** A save that can't be written (here the file's path is a folder) fails to its caller, not only in the log. */
    @Test(expected = java.io.UncheckedIOException.class)
    public void aSaveThatCannotBeWrittenFails() throws Exception {
        TextFiles.writeLines(Files.createTempDirectory("client18").toFile(), new String[] {"bob"});
    }

    @Test
    public void itemPickerChoosesAndTakesBackTheDoubleClickedItem() {
        net.minecraft.gf stone = new net.minecraft.gf(net.minecraft.hn.G);
        String id = String.valueOf(net.minecraft.gf.a(stone));
        ItemScreen picker = new ItemScreen(null);
        kb.L().a(picker);
        picker.list.a(picker.items.size() - 1, true, 0, 0);
        assertTrue(Client.getInstance().config.itemIds.contains(id));
        picker.list.a(picker.items.size() - 1, true, 0, 0);
        assertFalse(Client.getInstance().config.itemIds.contains(id));
    }

    @Test
    public void signInKeepsTheSessionWhereNoAccountIsStoredOrTheServiceRefuses() {
        Session session = Client.getInstance().session;
        String name = kb.L().W().c();
        session.login("nobody");
        assertTrue(session.error);
        Client.getInstance().settings.accounts.set("", "secret");
        session.login("");
        assertTrue(session.error);
        assertEquals(name, kb.L().W().c());
    }

    /** The client's font packs its 2048 glyphs of a usual size into the atlas, none past its bottom. */
    @Test
    public void theFontAtlasHoldsEveryGlyph() throws Exception {
        CharTextureFont font = new CharTextureFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 18), true, 0);
        java.lang.reflect.Field glyphs = CharTextureFont.class.getDeclaredField("glyphs");
        glyphs.setAccessible(true);
        for (Bounds glyph : (Bounds[]) glyphs.get(font)) {
            assertTrue(glyph.bottom + glyph.top <= font.textureHeight);
        }
    }

    /** A colour given a new saturation or lightness keeps its other parts: red with no saturation is grey, at full lightness white. */
    @Test
    public void hslColorChangesTheSaturationOrLightnessAsked() {
        HslColor red = new HslColor(0, 100, 50);
        assertEquals(new java.awt.Color(128, 128, 128), red.withSaturation(0));
        assertEquals(java.awt.Color.WHITE, red.withLightness(100));
    }
}
