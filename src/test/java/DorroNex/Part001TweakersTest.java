package DorroNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.nP;
import net.minecraft.zE;
import org.junit.Test;

public class Part001TweakersTest {
    /** The launch wrapper's calls on the argument tweaker: it keeps the mod folder and hands the game the launcher's
     * arguments followed by the game folder, the assets folder and the profile, each after its option name (hidden, so empty). */
    @Test
    public void argumentTweakerHandsOnTheLaunchArguments() throws Exception {
        File game = Files.createTempDirectory("game").toFile();
        File assets = new File(game, "assets");
        nP tweaker = new ArgumentBuilder();
        tweaker.a(Arrays.asList("--demo"), game, assets, "release");
        tweaker.a(new zE());
        assertEquals(game, ModLocator.getModFile());
        assertArrayEquals(new String[] {"--demo", "", game.getAbsolutePath(), "", assets.getAbsolutePath(), "", "release"}, tweaker.b());
        nP setup = new LaunchSetup();
        setup.a(Arrays.asList("--demo"), game, assets, "release");
        zE loader = new zE();
        setup.a(loader);
        assertEquals(Arrays.asList(""), loader.exclusions);
        assertEquals(0, setup.b().length);
    }
}
