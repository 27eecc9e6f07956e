package FenroZa.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import FenroZa.Category;
import FenroZa.ClickGuiModule;
import FenroZa.Client;
import FenroZa.Module;
import net.minecraft.client.K;
import net.minecraft.client.a_;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.bb;
import net.minecraft.client.bc;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import program.StartTest;

public class Part001ScreensTest {
    private static ay button(aU screen, int id) {
        return screen.m_2.stream().filter(b -> b.l == id).findFirst().get();
    }

    private static void type(AltLoginScreen screen, String text) {
        for (char c : text.toCharArray()) {
            screen.a(c, 0);
        }
    }

    /** A click on the button, through the game's mouse hook (in window pixels, two a GUI unit). */
    private static void click(K game, int id) {
        ay button = button(game.J_2, id);
        game.mouse(2 * button.i_2 + 2, 2 * button.j + 2, 0, true);
    }

    /** The game the program starts, opened on the start menu, then in the world (Escape leaves the menu). */
    private static K inWorld() {
        StartTest.start();
        K game = K.N();
        assertTrue(game.J_2 instanceof MainMenuScreen);
        game.key(Keyboard.KEY_ESCAPE);
        return game;
    }

    /** The alt manager opens on F6 in the world: "add" stores the account typed (not an empty name), "edit" changes the
     * selected one, "direct login" logs in with what is typed. */
    @Test(timeout = 60000)
    public void altManagerAddsEditsAndLogsIn() throws Exception {
        K game = inWorld();
        ClientState.getItems().clear();
        game.key(Keyboard.KEY_F6);
        EntryListScreen list = (EntryListScreen) game.J_2;
        list.a(button(list, 3));
        ((AltLoginScreen) game.J_2).a('\r', 28); // no name typed: nothing is added
        assertSame(list, game.J_2);
        list.a(button(list, 3));
        AltLoginScreen add = (AltLoginScreen) game.J_2;
        add.a(game, 854, 480);
        type(add, "alice");
        add.a('\t', 15);
        type(add, "secret");
        add.a('\r', 28);
        assertEquals(1, ClientState.getItems().size());
        Entry entry = ClientState.getItems().get(0);
        assertEquals("alice", entry.getEmail());
        assertEquals("secret", entry.getPassword());
        assertSame(list, game.J_2);

        list.selectedEntry = entry;
        list.a(button(list, 6));
        SearchScreen edit = (SearchScreen) game.J_2;
        edit.a(game, 854, 480);
        edit.a(854 / 2 - 90, 65, 0);
        for (char c : "bob".toCharArray()) {
            edit.a(c, 0);
        }
        edit.a(button(edit, 0));
        assertEquals("bob", entry.getEmail());
        assertEquals("secret", entry.getPassword());

        list.a(button(list, 4));
        AltLoginScreen2 login = (AltLoginScreen2) game.J_2;
        login.a(game, 854, 480);
        type(login, "carol");
        login.a(button(login, 0));
        login.worker.join();
        assertEquals("Offline name: carol", login.worker.getStatus());
        assertEquals(1, ClientState.getItems().size());
    }

    /** The alt manager: a click on an account's row selects it, and "delete" removes the selected account alone. */
    @Test(timeout = 60000)
    public void altManagerSelectsByClickAndDeletes() throws Exception {
        K game = inWorld();
        Entry alice = new Entry("alice", ""), bob = new Entry("bob", "");
        ClientState.getItems().clear();
        ClientState.getItems().addAll(java.util.Arrays.asList(alice, bob));
        game.key(Keyboard.KEY_F6);
        EntryListScreen list = (EntryListScreen) game.J_2;
        game.mouse(427, 2 * (38 + 26 + 10), 0, true); // the second row
        assertSame(bob, list.selectedEntry);
        list.a(button(list, 2));
        assertEquals(java.util.Arrays.asList(alice), ClientState.getItems());
        assertNull(list.selectedEntry);
    }

    /** The alt manager: a second click on an account without a password logs in with it, and its name becomes the
     * game's session name (which the list shows); two accounts, one after the other. */
    @Test(timeout = 60000)
    public void altManagerOfflineLoginSetsSessionName() throws Exception {
        K game = inWorld();
        K.Session session = game.F;
        java.util.List<Entry> items = new java.util.ArrayList<>(ClientState.getItems());
        try {
            ClientState.getItems().clear();
            ClientState.getItems().addAll(java.util.Arrays.asList(new Entry("dave", ""), new Entry("erin", "")));
            game.key(Keyboard.KEY_F6);
            for (Entry entry : ClientState.getItems()) {
                int row = 2 * (38 + 10 + 26 * ClientState.getItems().indexOf(entry));
                game.mouse(427, row, 0, true); // selects the row
                game.mouse(427, row, 0, true); // logs in with it
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getName().equals("Login")) {
                        thread.join();
                    }
                }
                assertEquals(entry.getEmail(), game.Z().c());
            }
        } finally {
            game.F = session;
            game.a((aU) null);
            ClientState.getItems().clear();
            ClientState.getItems().addAll(items);
        }
    }

    /** The pause menu opens on Escape in the world: options opens the game's options over it, whose buttons open the
     * graphics mod's pages (each steps an option, the shader page has none here, and goes back on "done"); "back to
     * game" closes it, "disconnect" leaves the world for the server list, where Escape opens no pause menu. */
    @Test(timeout = 60000)
    public void pauseMenuOpensOptionsPagesAndDisconnects() throws Exception {
        K game = inWorld();
        game.key(Keyboard.KEY_ESCAPE);
        PanMenuScreen menu = (PanMenuScreen) game.J_2;
        game.mouse(5, 5, 0, true); // off every button: nothing is pressed
        assertSame(menu, game.J_2);
        menu.a(new ay(0, 0, 0, ""));
        bc options = (bc) game.J_2;
        assertSame(menu, options.parent);
        String[] pages = {"VideoSettings", "DetailOptions", "AnimationOptions", "PerformanceOptions", "VideoOptions", "PageList"};
        for (int i = 0; i < pages.length; i++) {
            int[] values = game.U.values.clone();
            click(game, 1002 + i);
            assertEquals(pages[i] + "Screen", game.J_2.getClass().getSimpleName());
            click(game, game.J_2.m_2.get(0).l); // the page's first button
            assertEquals(pages[i], i < 5, !java.util.Arrays.equals(values, game.U.values));
            click(game, 200); // done
            assertSame(options, game.J_2);
        }
        menu.a(new ay(4, 0, 0, ""));
        assertEquals(null, game.J_2);
        menu.a(new ay(1, 0, 0, ""));
        assertEquals(null, game.v);
        assertTrue(game.J_2 instanceof bb);
        game.a((aU) null);
        game.key(Keyboard.KEY_ESCAPE);
        assertNull(game.J_2);
    }

    /** The start menu opens as the game starts: its second button opens the game's title screen, its first (the site's
     * address is hidden, so no page opens) quits the game, which ends the launcher while its input goes on. A click hits
     * a button only once a frame drew it under the mouse, which needs a window, so the test presses them as a click does. */
    @Test(timeout = 60000)
    public void mainMenuOpensTitleScreenAndQuits() throws Exception {
        java.io.InputStream in = System.in;
        System.setProperty("game.headless", "true");
        System.setIn(new java.io.PipedInputStream(new java.io.PipedOutputStream())); // input that doesn't end
        K before = K.N();
        Thread launcher = new Thread(() -> FenroZa.Launcher.main(new String[0]));
        try {
            launcher.start();
            while (K.N() == before || !(K.N().J_2 instanceof MainMenuScreen)) {
                Thread.sleep(10);
            }
            K game = K.N();
            MainMenuScreen menu = (MainMenuScreen) game.J_2;
            menu.a((ay) menu.buttons.get(1));
            assertTrue(game.J_2 instanceof a_);
            menu.a((ay) menu.buttons.get(0));
            launcher.join(20000);
            assertFalse(launcher.isAlive());
        } finally {
            System.setIn(in);
        }
    }

    /** The player menu opens on F7 (mode 0) and F8 (mode 1) on the player looked at, the nearest within reach (none:
     * no menu): a button sends the chat lines it stands for on that name (their words are hidden, so each line is the
     * name alone), each shown back once in the chat (standard output), and closes the menu. */
    @Test(timeout = 60000)
    public void playerMenuSendsItsLinesAndCloses() throws Exception {
        K game = inWorld();
        java.util.List<String> sent = FenroZa.Util.ChatUtil.minecraft.B.cm.sent; // the first game started in this run
        game.spawn("Far", 3, 0, 1); // just past the reach of 3 blocks
        game.tick();
        game.key(Keyboard.KEY_F7);
        assertNull(game.J_2);
        String[] names = {"Steve", "Alex"};
        for (int mode = 0; mode < 2; mode++) {
            game.spawn(names[mode], 1 - mode, 0, 1);
            game.tick();
            game.key(Keyboard.KEY_F7 + mode);
            MenuScreen menu = (MenuScreen) game.J_2;
            assertEquals(mode, menu.mode);
            sent.clear();
            java.io.PrintStream out = System.out;
            java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
            System.setOut(new java.io.PrintStream(printed, true));
            try {
                menu.a((ay) menu.buttons.get(2));
            } finally {
                System.setOut(out);
            }
            assertEquals(java.util.Arrays.asList(names[mode], names[mode]), sent);
            assertEquals(java.util.Arrays.asList("[CHAT] " + names[mode], "[CHAT] " + names[mode]),
                printed.toString().lines().filter(line -> line.startsWith("[CHAT]")).collect(java.util.stream.Collectors.toList()));
            assertNull(game.J_2);
        }
    }

    /** The chat opens on T in the world: the graphics mod's chat, which says the line typed on Enter (the game sends
     * it) and keeps an empty line in the input history without sending it. */
    @Test(timeout = 60000)
    public void chatKeyOpensGraphicsModChat() throws Exception {
        K game = inWorld();
        for (String line : new String[] {"hello", ""}) {
            int said = game.d().sent.size();
            game.key(Keyboard.KEY_T);
            net.minecraft.client.aV chat = (net.ValidatedTextField) game.J_2;
            for (char c : (line + "x").toCharArray()) {
                chat.a(c, 0);
            }
            chat.a((char) 8, 14); // backspace takes the x back
            game.key(Keyboard.KEY_RETURN);
            assertNull(game.J_2);
            assertEquals(line, game.R.e().sent.get(game.R.e().sent.size() - 1));
            assertEquals(line, said + (line.isEmpty() ? 0 : 1), game.d().sent.size());
        }
    }

    /** The click GUI opens on its module's key, a mouse press on a module's row toggles that module, Escape closes the GUI. */
    @Test(timeout = 60000)
    public void clickGuiTogglesModuleOnMousePress() {
        StartTest.start();
        K game = Module.mc; // the game the modules act on
        game.a((aU) null);
        Client.instance.getModuleManager().getModule(ClickGuiModule.class).setKeyCode(Keyboard.KEY_F8);
        game.key(Keyboard.KEY_F8);
        assertTrue(game.J_2 instanceof ClickGui);
        Module first = (Module) Client.instance.getModuleManager().getModulesByCategory(Category.values()[0]).get(0);
        boolean enabled = first.isEnabled();
        game.mouse(26, 48, 0, true);
        assertEquals(!enabled, first.isEnabled());
        game.key(Keyboard.KEY_ESCAPE);
        assertNull(game.J_2);
    }

    private static void zip(java.io.File file) throws java.io.IOException {
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file))) {
            out.putNextEntry(new java.util.zip.ZipEntry("pack"));
        }
    }

    /** The pack browser (the options' pack button) lists the packs folder's zips and folders (not other files), sorted
     * either way and filtered by the text typed (as itself); a click on a row adds the pack or opens the folder, "done"
     * stores the packs chosen and goes back to the options. */
    @Test(timeout = 60000)
    public void fileBrowserSortsFiltersOpensFoldersAndStoresPacks() throws Exception {
        java.io.File packs = new java.io.File(java.nio.file.Files.createTempDirectory("game").toFile(), "resourcepacks");
        new java.io.File(packs, "maps").mkdirs();
        zip(new java.io.File(packs, "alpha.zip"));
        zip(new java.io.File(packs, "beta.zip"));
        zip(new java.io.File(packs, "maps/inner.zip"));
        java.nio.file.Files.write(new java.io.File(packs, "notes.txt").toPath(), new byte[] {1});
        System.setProperty("game.dir", packs.getParent());
        try {
            StartTest.start();
        } finally {
            System.clearProperty("game.dir");
        }
        K game = K.N();
        game.key(Keyboard.KEY_ESCAPE);
        game.key(Keyboard.KEY_ESCAPE);
        ((PanMenuScreen) game.J_2).a(new ay(0, 0, 0, "")); // options
        bc options = (bc) game.J_2;
        click(game, 1001);
        FileBrowserScreen screen = (FileBrowserScreen) game.J_2;
        game.mouse(120, 440, 0, true); // Z-A: maps, beta.zip, alpha.zip
        game.mouse(200, 2 * (36 + 36 + 5), 0, true); // adds beta.zip
        game.tick();
        game.mouse(40, 2 * (240 - 44), 0, true); // the search field
        screen.a('(', 0); // a bracket is searched for as itself
        screen.a((char) 8, 14);
        for (char c : "alp".toCharArray()) {
            screen.a(c, 0);
        }
        game.mouse(200, 2 * (36 + 5), 0, true); // the one row left: adds alpha.zip
        game.tick();
        game.mouse(40, 2 * (240 - 44), 0, true);
        for (int i = 0; i < 3; i++) {
            screen.a((char) 8, 14);
        }
        game.mouse(200, 2 * (36 + 5), 0, true); // the one row left: opens maps
        game.mouse(200, 2 * (36 + 5), 0, true); // Z-A: inner.zip, then the way back; adds inner.zip
        game.mouse(490, 440, 0, true); // done
        assertEquals(java.util.Arrays.asList("beta.zip", "alpha.zip", "inner.zip"), game.U.v);
        assertSame(options, game.J_2);
    }

    @Test
    public void textFieldTakesTypingAfterItsMaxLengthCutsTheText() {
        TextFieldWidget field = new TextFieldWidget(null, 0, 0, 200, 20);
        field.setText("abcdef");
        field.setMaxStringLength(3);
        field.writeText("x");
        assertEquals("abc", field.getText());
    }
}
