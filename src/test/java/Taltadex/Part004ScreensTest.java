package Taltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.ad;
import net.minecraft.client.kb;
import net.minecraft.client.main.Boot004;
import net.minecraft.client.main.GameHooks;
import net.minecraft.ff;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's screens, opened from the click GUI as the program opens them. */
public class Part004ScreensTest {
    private static kb game;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("user.dir", Files.createTempDirectory("part004screens").toString());
        List<GameHooks> games = new ArrayList<>();
        games.add(game = new kb());
        // a diamond block in the world, and a preset in the client's presets file
        game.t.ffBlocks.put("2,0,0", ff.of(57));
        new File(game.T, "Taltadex").mkdirs();
        Files.write(new File(game.T, "Taltadex/presets.txt").toPath(), Arrays.asList("#home", "/home"), StandardCharsets.UTF_8);
        Boot004.start(games);
    }

    /** A click at a point of a frame (GUI units), as the window's mouse gives it: on its header's button, or on a child. */
    private static void click(Component frame, Component child, int button) {
        int x = frame.getX() + (child == null ? frame.getWidth() - 17 : child.getX() + 2);
        int y = frame.getY() + (child == null ? 5 : child.getY() + 2);
        game.mouse(2 * x, 2 * y, button, true);
        game.mouse(2 * x, 2 * y, button, false);
    }

    /** A click on a button of the open screen. */
    private static void press(ad button) {
        game.mouse(2 * button.h + 2, 2 * button.i + 2, 0, true);
        game.mouse(2 * button.h + 2, 2 * button.i + 2, 0, false);
    }

    /** Opens the click GUI, brings the frame aside and opens it, and answers its child of that kind. */
    private static Component open(SettingSource frame, Class<?> type) {
        game.a((net.minecraft.client.wd) null);
        game.key(54);
        frame.setX(200);
        frame.setY(40);
        Client.getEventBus().refresh(frame);
        if (frame.isMinimized()) {
            click(frame, null, 0);
        }
        for (Component child : frame.getChildren()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        throw new AssertionError(type);
    }

    /** A module's settings frame (a right click on its button) and its button whose listener is named so. */
    private static void clickModuleButton(Module module, String listener) {
        SettingSource frame = (SettingSource) Client.getEventBus().categoryPanels.get(module.getCategory());
        open(frame, ClickGuiScreen.ModuleCell.class);
        for (Component cell : frame.getChildren()) {
            if (cell instanceof ClickGuiScreen.ModuleCell && ((ClickGuiScreen.ModuleCell) cell).module == module) {
                click(frame, cell, 1);
                SettingSource settings = ((TooltipElement) cell).getContent();
                for (Component child : settings.getChildren()) {
                    if (child instanceof TextNode && ((TextNode) child).getListeners().length > 0
                            && ((TextNode) child).getListeners()[0].getClass().getName().startsWith(listener)) {
                        click(settings, child, 0);
                        return;
                    }
                }
            }
        }
        throw new AssertionError(listener);
    }

    @Test
    public void aFriendTypedOnTheEditScreenIsSavedAndReadBackThenDeleted() throws Exception {
        SettingSource player = null;
        for (Module2 frame : Client.getEventBus().getItems()) {
            for (Component child : ((BaseElement) frame).getChildren()) {
                player = child instanceof ClickGuiScreen.ModuleListButton ? (SettingSource) frame : player;
            }
        }
        click(player, open(player, ClickGuiScreen.ModuleListButton.class), 0);
        SaveListScreen friends = (SaveListScreen) game.G;
        press(friends.m_2.get(2)); // add
        assertTrue(game.G instanceof TextEditScreen);
        for (char c : "Alice\r".toCharArray()) {
            game.type(c);
        }
        assertEquals(friends, game.G);
        assertTrue(Files.readAllLines(Client.getStatsTracker().file.toPath()).contains("Alice"));
        FriendList.entries.clear();
        friends.b(); // laid out again, the list is read from the file
        int row = friends.getEntries().indexOf("Alice");
        assertTrue(row >= 0);

        friends.setSelectedIndex(row); // a click on the row
        friends.b();
        press(friends.m_2.get(1)); // delete, then yes on the question
        press(game.G.m_2.get(0));
        assertEquals(friends, game.G);
        assertFalse(Files.readAllLines(Client.getStatsTracker().file.toPath()).contains("Alice"));
    }

    @Test
    public void aBlockMarkedOnTheFavouritesScreenIsFoundByTheBlockSearch() {
        BlockSearchModule search = Client.getModuleManager().getModule(BlockSearchModule.class);
        clickModuleButton(search, BlockSearchModule.class.getName());
        FavoritesScreen favourites = (FavoritesScreen) game.G;
        favourites.setSelected(FavoritesScreen.getFilteredIds().indexOf(57L)); // a click on the diamond block's row
        press(favourites.getToggleButton());
        assertTrue(FavoritesScreen.isFavorite(57));
        search.setEnabled(true);
        assertEquals("2,0,0", search.found.get(0)[0] + "," + search.found.get(0)[1] + "," + search.found.get(0)[2]);
    }

    @Test
    public void theRadarFramesButtonsZoomItsViewInAndOut() {
        ClickGuiScreen panels = Client.getEventBus();
        SettingSource radar = null;
        for (Module2 frame : panels.getItems()) {
            radar = frame instanceof ClickGuiScreen.CommandPanel ? (SettingSource) frame : radar;
        }
        float scale = panels.guiScale;
        click(radar, open(radar, ClickGuiScreen.ConsoleButton.class), 0);
        assertEquals(scale + 0.1F, panels.guiScale, 1e-4F);
        click(radar, open(radar, ClickGuiScreen.PreviousScriptButton.class), 0);
        assertEquals(scale, panels.guiScale, 1e-4F);
    }

    @Test
    public void aPresetChosenOnItsScreenIsPlayedOnTheNextTickAndADeletedOneLeavesTheFile() throws Exception {
        clickModuleButton(Client.getModuleManager().getModule(TimerModule.class), OpenScreenClick.class.getName());
        PresetListScreen presets = (PresetListScreen) game.G;
        presets.setSelectedIndex(0); // a click on the preset's row
        press(presets.getEditButton());
        assertEquals(null, game.G);
        game.tick();
        assertTrue(game.y.wd.sent.contains("chat:/home"));

        game.a(presets);
        presets.setSelectedIndex(0);
        presets.f();
        press(presets.m_2.get(2)); // delete
        PresetSaver.load();
        assertTrue(TimerModule.handlers.isEmpty());
    }
}
