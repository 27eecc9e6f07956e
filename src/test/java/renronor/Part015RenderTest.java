package renronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.g;
import net.minecraft.client.g5;
import net.minecraft.client.main.Boot015;
import net.minecraft.client.main.GameHooks;
import net.minecraft.g9;
import net.minecraft.iK;
import net.minecraft.nu;
import org.junit.Test;

public class Part015RenderTest {
    @Test
    public void aTorchInASpawnedPlayersHandLightsWhatIsNearUntilHeLeaves() throws Exception {
        System.setProperty("user.dir", java.nio.file.Files.createTempDirectory("part015").toString());
        List<GameHooks> games = new ArrayList<>();
        Boot015.start(games);
        g game = (g) games.get(0);
        game.spawn("Other", 3, 64, 3);
        game.spawn("Second", 10, 64, 3);
        g5 other = (g5) game.world.s().get(0);
        other.held = new iK(g9.aT);
        ((g5) game.world.s().get(1)).held = new iK(g9.aT);
        game.frame();
        // the brightest source counts (not the sum), fading over 7.5 blocks: the torch's 8 at its place, 4.8 three blocks away
        assertEquals(8.0, LightSourceTracker.sampleLightAt(new nu(3, 64, 3)), 1e-9);
        assertEquals(4.8, LightSourceTracker.sampleLightAt(new nu(6, 64, 3)), 1e-6);
        assertEquals(0.0, LightSourceTracker.sampleLightAt(new nu(3, 64, 20)), 1e-9);
        // the block light of a packed light value is raised to the entity's light, the sky light kept
        assertEquals(0x00F00080, LightSourceTracker.blendLight(new nu(3, 64, 3), 0x00F00002));
        game.world.b_3(other.id);
        Thread.sleep(60);
        game.frame();
        // the one who left gives no more light; the other, 7 blocks away, is what is left
        assertEquals(8 * (1 - 7 / 7.5), LightSourceTracker.sampleLightAt(new nu(3, 64, 3)), 1e-6);
    }

    @Test
    public void theTextureLoadersReadThePropertiesOfAPackInTheGameFolder() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("part015").toFile();
        java.io.File pack = new java.io.File(dir, "resourcepacks/pack");
        new java.io.File(pack, "assets/minecraft").mkdirs();
        // the loader's folder names and separators are hidden strings, so it asks the pack for the file by its bare name
        java.nio.file.Files.write(new java.io.File(pack, "sword.properties").toPath(), new byte[0]);
        java.nio.file.Files.write(new java.io.File(pack, "assets/minecraft/sword.properties").toPath(), new byte[0]);
        System.setProperty("user.dir", dir.getPath());
        DisplayModes.logLines.clear();
        Boot015.start(new ArrayList<>());
        // read, and refused: it names no items (their property names are hidden too)
        java.util.List<String> log = DisplayModes.logLines;
        assertEquals(java.util.Arrays.asList("INFO sword.properties", "WARN sword.properties"), log.subList(log.size() - 6, log.size() - 4));
        // then the connected-texture loader reads every properties file of the pack (the scanner's separator is a hidden
        // string, so a file in a folder is asked for under a name that isn't there) and refuses each: no tiles are named
        assertEquals("INFO assetsminecraftsword.properties", log.get(log.size() - 4));
        assertTrue(log.get(log.size() - 3).contains("FileNotFoundException"));
        assertEquals(java.util.Arrays.asList("INFO sword.properties", "WARN sword.properties"), log.subList(log.size() - 2, log.size()));
        assertTrue(ConnectedTextureLoader.loaded.isEmpty());
    }

    @Test
    public void capitalizingWordsSkipsTheEmptyPiecesOfTheText() {
        assertEquals("Dark Sky", RenderUtils.capitalizeWords("dARK__sky", "_"));
        assertEquals("", RenderUtils.capitalizeWords("__", "_"));
        assertEquals("", RenderUtils.capitalizeWords("", "_"));
    }
}
