package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.main.Boot020;
import net.minecraft.client.main.GameHooks;
import org.junit.Test;

/** The HUD-mod suite's settings screens from 020's start: the options screen's suite button, the hub, a settings screen. */
public class Part020SuiteScreensTest {
    @Test
    public void optionsScreensSuiteButtonOpensTheSettingsAndTheMovementSettingsSave() throws Exception {
        System.setProperty("client020.dir", Files.createTempDirectory("client020").toString());
        // the suite's folder is named by the hidden property "": its own, not "null" in the working folder PlayerLogger writes
        System.getProperties().setProperty("", System.getProperty("client020.dir"));
        List<GameHooks> games = new ArrayList<>();
        Boot020.start(games);
        K game = (K) games.get(0);
        File file = Files.createTempFile("suite", ".txt").toFile();
        ModController.getInstance().onLoad();
        StorageManager.basePath = file.getPath(); // the suite's file names are hidden strings (empty)
        game.a(new net.minecraft.client.bc()); // the game's options screen, with the suite on
        game.mouse(330, 380, 0, true); // its suite button (in window pixels: the game's GUI and 020's screens are at half the size)
        assertTrue(game.K instanceof SettingsScreen);
        assertEquals(null, game.J_2); // the options screen closed: no click reaches its buttons
        game.mouse(140, 150, 0, true); // the hub's first button
        assertTrue(game.K instanceof ConfigScreen);
        boolean enabled = AppConfig.enabled;
        game.mouse(230, 196, 0, true); // its third switch
        assertEquals(!enabled, AppConfig.enabled);
        game.mouse(230, 440, 0, true); // Done: saved, and back
        assertTrue(game.K instanceof SettingsScreen);
        assertTrue(Files.readString(file.toPath()).contains(String.valueOf(!enabled)));
    }
}
