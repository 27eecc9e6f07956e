package FenroZa.UI;

import static org.junit.Assert.assertEquals;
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

    /** The alt manager: "add" stores the account typed, "edit" changes the selected one, "direct login" logs in with what is typed. */
    @Test(timeout = 60000)
    public void altManagerAddsEditsAndLogsIn() throws Exception {
        StartTest.start();
        K game = K.N();
        ClientState.getItems().clear();
        EntryListScreen list = new EntryListScreen();
        list.a(game, 854, 480);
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
        StartTest.start();
        K game = K.N();
        Entry alice = new Entry("alice", ""), bob = new Entry("bob", "");
        ClientState.getItems().clear();
        ClientState.getItems().addAll(java.util.Arrays.asList(alice, bob));
        EntryListScreen list = new EntryListScreen();
        game.a(list);
        game.mouse(427, 38 + 26 + 10, 0, true); // the second row
        assertSame(bob, list.selectedEntry);
        list.a(button(list, 2));
        assertEquals(java.util.Arrays.asList(alice), ClientState.getItems());
        assertNull(list.selectedEntry);
    }

    /** The alt manager: a second click on an account without a password logs in with it, and its name becomes the
     * game's session name (which the list shows). */
    @Test(timeout = 60000)
    public void altManagerOfflineLoginSetsSessionName() throws Exception {
        StartTest.start();
        K game = K.N();
        K.Session session = game.F;
        java.util.List<Entry> items = new java.util.ArrayList<>(ClientState.getItems());
        try {
            ClientState.getItems().clear();
            ClientState.getItems().add(new Entry("dave", ""));
            game.a(new EntryListScreen());
            game.mouse(427, 38 + 10, 0, true); // selects the first row
            game.mouse(427, 38 + 10, 0, true); // logs in with it
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("Login")) {
                    thread.join();
                }
            }
            assertEquals("dave", game.Z().c());
        } finally {
            game.F = session;
            game.a((aU) null);
            ClientState.getItems().clear();
            ClientState.getItems().addAll(items);
        }
    }

    /** The pause menu: options opens the game's options over it, "back to game" closes it, "disconnect" leaves the world for the server list. */
    @Test(timeout = 60000)
    public void pauseMenuOpensOptionsAndDisconnects() throws Exception {
        StartTest.start();
        K game = K.N();
        PanMenuScreen menu = new PanMenuScreen();
        game.a(menu);
        game.mouse(5, 5, 0, true); // off every button: nothing is pressed
        assertSame(menu, game.J_2);
        menu.a(new ay(0, 0, 0, ""));
        assertSame(menu, ((bc) game.J_2).parent);
        menu.a(new ay(4, 0, 0, ""));
        assertEquals(null, game.J_2);
        menu.a(new ay(1, 0, 0, ""));
        assertEquals(null, game.v);
        assertTrue(game.J_2 instanceof bb);
    }

    /** The main menu (no line of the tree opens it, so the test does, as the game would): its second button opens the
     * game's title screen, its first (the site's address is hidden, so no page opens) quits the game. A click hits a
     * button only once a frame drew it under the mouse, which needs a window, so the test presses them as a click does. */
    @Test(timeout = 60000)
    public void mainMenuOpensTitleScreenAndQuits() throws Exception {
        StartTest.start();
        K game = K.N();
        MainMenuScreen menu = new MainMenuScreen();
        game.a(menu);
        menu.a((ay) menu.buttons.get(1));
        assertTrue(game.J_2 instanceof a_);
        menu.a((ay) menu.buttons.get(0));
        assertTrue(game.shutdown);
    }

    /** The player menu (no line opens it either): a button sends the chat lines it stands for on the name the menu
     * was opened with (their words are hidden, so each line is the name alone), and closes the menu. */
    @Test(timeout = 60000)
    public void playerMenuSendsItsLinesAndCloses() throws Exception {
        StartTest.start();
        K game = K.N();
        MenuScreen menu = new MenuScreen(0, "Steve");
        game.a(menu);
        java.util.List<String> sent = FenroZa.Util.ChatUtil.minecraft.B.cm.sent; // the first game started in this run
        sent.clear();
        menu.a((ay) menu.buttons.get(2));
        assertEquals(java.util.Arrays.asList("Steve", "Steve"), sent);
        assertNull(game.J_2);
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
        game.mouse(13, 24, 0, true);
        assertEquals(!enabled, first.isEnabled());
        game.key(Keyboard.KEY_ESCAPE);
        assertNull(game.J_2);
    }

    private static void zip(java.io.File file) throws java.io.IOException {
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file))) {
            out.putNextEntry(new java.util.zip.ZipEntry("pack"));
        }
    }

    /** The pack browser lists the packs folder's zips and folders (not other files), sorted either way and filtered
     * by the text typed; a click on a row adds the pack or opens the folder, "done" stores the packs chosen. */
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
        game.a(new FileBrowserScreen(null));
        FileBrowserScreen screen = (FileBrowserScreen) game.J_2;
        game.mouse(270, 460, 0, true); // Z-A: maps, beta.zip, alpha.zip
        game.mouse(300, 36 + 36 + 5, 0, true); // adds beta.zip
        game.tick();
        game.mouse(230, 480 - 44, 0, true); // the search field
        for (char c : "alp".toCharArray()) {
            screen.a(c, 0);
        }
        game.mouse(300, 36 + 5, 0, true); // the one row left: adds alpha.zip
        game.tick();
        game.mouse(230, 480 - 44, 0, true);
        for (int i = 0; i < 3; i++) {
            screen.a((char) 8, 14);
        }
        game.mouse(300, 36 + 5, 0, true); // the one row left: opens maps
        game.mouse(300, 36 + 5, 0, true); // Z-A: inner.zip, then the way back; adds inner.zip
        game.mouse(460, 460, 0, true); // done
        assertEquals(java.util.Arrays.asList("beta.zip", "alpha.zip", "inner.zip"), game.U.v);
        assertNull(game.J_2);
    }
}
