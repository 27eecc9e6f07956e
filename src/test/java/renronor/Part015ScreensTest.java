package renronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.cb;
import net.minecraft.client.g;
import net.minecraft.client.main.Boot015;
import net.minecraft.client.main.GameHooks;
import org.junit.BeforeClass;
import org.junit.Test;

public class Part015ScreensTest {
    private static g game;
    private static File dir;

    @BeforeClass
    public static void start() throws Exception {
        dir = Files.createTempDirectory("part015").toFile();
        System.setProperty("user.dir", dir.getPath());
        List<GameHooks> games = new ArrayList<>();
        Boot015.start(games);
        game = (g) games.get(0);
    }

    private static Module module(Class<? extends Module> type) {
        for (Module module : Client.getModules()) {
            if (type.isInstance(module)) {
                return module;
            }
        }
        throw new AssertionError(type);
    }

    private static cb button(int id) {
        for (cb button : game.screen.n) {
            if (button.m == id) {
                return button;
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void rightShiftOpensTheModuleScreenWhereAClickTogglesAModule() {
        game.a((net.minecraft.client.bd) null);
        game.key(54);
        assertTrue(game.screen instanceof ElementLayerScreen);
        assertFalse(module(ElementLayerModule.class).isToggled());
        // the first row's switch of the top-left panel (scaled 427x240, so the row's switch is at 183..208, 26..41); with
        // the panels' hidden names empty, each panel is taken as open, and the bottom-right one switches nothing
        game.mouse(380, 66, 0, true);
        assertTrue(module(AutoPotion.class).isToggled());
        assertFalse(module(ToggleStepBoost.class).isToggled());
        game.mouse(380, 66, 0, true);
        assertFalse(module(AutoPotion.class).isToggled());
        // Escape starts the screen's closing; the game's frame draws the screen with a window only (its drawing needs
        // LWJGL's display), and the drawing slides it away and closes it
        game.key(1);
        assertTrue(ElementLayerScreen.closing);
        ElementLayerScreen.closing = false;
    }

    @Test
    public void aClickOnASettingsRowOfTheModuleScreenChangesTheSetting() {
        // no module of the first commit has a setting: one is given from code
        Module potion = module(AutoPotion.class);
        BooleanOption option = new BooleanOption("on", false);
        SliderOption slider = new SliderOption("size", 2, 0, 10, 1);
        potion.getSettings().add(option);
        potion.getSettings().add(slider);
        try {
            game.a((net.minecraft.client.bd) null);
            game.key(54);
            Bounds panel = ElementLayerScreen.panels.stream().filter(b -> b.category == Module.ElementLayer.TOP_LEFT)
                .findFirst().get();
            // where drawing the screen (with a window) puts the open panel, and opens the selected module's rows
            panel.setOpen(true);
            panel.setX(218);
            panel.setY(-4);
            ((ElementGroup) panel.getElements().get(0)).expanded = true;
            panel.refresh();
            game.mouse(500, 60, 0, true); // the first row: 218..317, 23..37 scaled
            assertTrue(option.isEnabled());
            game.mouse(500, 60, 1, true);
            assertTrue(option.isEnabled());
            game.mouse(2 * (220 + 97 / 2), 2 * 42, 0, true); // the middle of the slider's row, under it
            assertEquals(5.0, slider.getRoundedValue(), 1e-9);
        } finally {
            potion.getSettings().remove(option);
            potion.getSettings().remove(slider);
            game.a((net.minecraft.client.bd) null);
        }
    }

    @Test
    public void serverListAddsSavesClearsAndShowsInfo() throws Exception {
        game.a((net.minecraft.client.bd) null);
        game.key(50);
        ServerListScreen list = (ServerListScreen) game.screen;
        list.a(button(3));
        AddServerScreen add = (AddServerScreen) game.screen;
        for (char c : "local".toCharArray()) {
            add.nameField.a(c, 0);
        }
        add.addressField.a("127.0.0.1:1");
        add.a(button(0));
        assertEquals(list, game.screen);
        assertEquals(1, Client.getInstance().getEntries().size());
        assertEquals("local", Client.getInstance().getEntries().get(0).getName());
        assertEquals("local127.0.0.1:1", Files.readAllLines(ServerListFile.path.toPath()).get(0));
        ServerListScreen.selectedEntry = Client.getInstance().getEntries().get(0);
        list.a(button(12));
        assertEquals("127.0.0.1:1", ((ServerInfoScreen) game.screen).lines()[1]);
        game.a(list);
        list.a(button(5)); // random: the one entry is pinged (nothing answers there)
        ServerListScreen.pinger.join(5000);
        assertTrue(ServerListScreen.pinger.getStatus().contains("Connect"));
        list.a(button(4));
        DirectConnectScreen direct = (DirectConnectScreen) game.screen;
        direct.addressField.a("127.0.0.1:2");
        direct.a(button(0)); // direct: pings the address typed
        ServerListScreen.pinger.join(5000);
        assertTrue(ServerListScreen.pinger.getStatus().contains("Connect"));
        game.a(list);
        list.a(button(10));
        assertTrue(Client.getInstance().getEntries().isEmpty());
        assertEquals(0, ServerListFile.path.length());
    }

    @Test
    public void pingerReadsTheServersDescriptionAndTheServerBecomesTheLast() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    in.readFully(new byte[in.readUnsignedByte()]);
                    in.readFully(new byte[in.readUnsignedByte()]);
                    byte[] json = "{\"description\":{\"text\":\"Hello\"}}".getBytes(StandardCharsets.UTF_8);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    out.writeByte(json.length + 2);
                    out.writeByte(0);
                    out.writeByte(json.length);
                    out.write(json);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            answer.start();
            ServerPinger pinger = new ServerPinger("here", "127.0.0.1:" + server.getLocalPort());
            pinger.start();
            pinger.join(5000);
            assertEquals("Hello", pinger.getStatus());
            assertEquals("here", Client.getInstance().getLastEntry().getName());
        }
        ServerPinger refused = new ServerPinger("none", "127.0.0.1:1");
        refused.start();
        refused.join(5000);
        assertTrue(refused.getStatus().contains("Connect"));
    }

    @Test
    public void fontSkipsFormattingCodesWhenMeasuring() {
        FormattingFontRenderer font = Fonts.renderer;
        assertTrue(font.getStringWidth("ab") > 0);
        assertEquals(font.getStringWidth("ab"), font.getStringWidth("\u00a7lab"));
        assertTrue(font.getStringWidth("abc") > font.getStringWidth("ab"));
    }

    @Test
    public void fontDrawsEachCharacterIntoItsTextureWhereItsPlaceSays() {
        // the texture is drawn with AWT (no window needed); the quads that draw a string from it need a GL context
        FormattingFontRenderer font = Fonts.renderer;
        for (char c : "Hi".toCharArray()) {
            CharInfo place = font.charData[c];
            int lit = 0;
            for (int x = place.storedX; x < place.storedX + place.width; x++) {
                for (int y = place.storedY; y < place.storedY + place.height; y++) {
                    lit += font.texture.image.getRGB(x, y) >>> 24 > 127 ? 1 : 0; // the glyph's opaque pixels
                }
            }
            assertTrue(lit > 5);
        }
    }

    @Test
    public void importReadsAGivenFileButItsEmptiedSeparatorsSplitLinesIntoCharacters() throws Exception {
        // the import's file chooser needs a window; its reading (readFileLines) and the list's reload run given a file
        File file = new File(dir, "import.txt");
        Files.write(file.toPath(), "ab\ncd\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("a", "b", "c", "d"), List.of(ServerListScreen.readFileLines(file.getPath())));
        Files.write(ServerListFile.path.toPath(), "ab\nxy\n".getBytes(StandardCharsets.UTF_8));
        ServerListScreen.loadServerList();
        assertEquals(2, Client.getInstance().getEntries().size());
        assertEquals("x", Client.getInstance().getEntries().get(1).getName());
        assertEquals("y", Client.getInstance().getEntries().get(1).getAddress());
        game.a((net.minecraft.client.bd) null);
        game.key(50);
        // the import button empties the list and its file, and its thread asks for the file with the chooser (a window)
        ((ServerListScreen) game.screen).a(button(9));
        assertTrue(Client.getInstance().getEntries().isEmpty());
        assertEquals(0, ServerListFile.path.length());
        game.a((net.minecraft.client.bd) null);
    }

    @Test
    public void canvasRunsItsGameOnlyOnceShownAndFollowsItsSize() throws Exception {
        List<String> calls = new ArrayList<>();
        GameOptions game = new GameOptions() {
            public void init(GameDisplay display) {
                calls.add("init");
            }

            public void update(GameDisplay display, int delta) {
                calls.add("update");
            }

            public void render(GameDisplay display) {
                calls.add("render " + display.getViewWidth());
            }
        };
        GameCanvas canvas = new GameCanvas(game);
        canvas.display.gameLoop();
        assertTrue(calls.isEmpty());
        canvas.setSize(300, 200);
        canvas.display.checkResize();
        assertEquals(300, canvas.display.displayWidth);
        GameDisplay display = new GameDisplay(game, 640, 480, false);
        display.gameLoop();
        display.gameLoop();
        assertEquals(List.of("init", "update", "render 640", "update", "render 640"), calls);
    }

    /** The end saves each module's key and state in the profiles file of the client's folder: a line a module, its name
     * (hidden, empty), key and state run together (the separators are hidden too). */
    @Test
    public void profilesAreSavedInTheClientsFolder() throws Exception {
        Module potion = module(AutoPotion.class);
        int key = potion.getBind();
        potion.setKey(30);
        potion.toggle();
        try {
            Client.getInstance().stop();
            assertTrue(Files.readAllLines(new File(dir, "profiles.txt").toPath()).contains(potion.getName() + "30true"));
        } finally {
            potion.toggle();
            potion.setKey(key);
        }
    }
}
