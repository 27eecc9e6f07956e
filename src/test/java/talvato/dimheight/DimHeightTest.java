package talvato.dimheight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import org.junit.After;
import org.junit.Test;
import program.StartTest;

public class DimHeightTest {
    private final Path gameDir;

    public DimHeightTest() throws Exception {
        gameDir = Files.createTempDirectory("dimheight");
        System.setProperty("fabric.gameDir", gameDir.toString());
    }

    @After
    public void clear() {
        System.clearProperty("fabric.gameDir");
    }

    @Test(timeout = 60000)
    public void defaultsAreWrittenAndApplied() throws Exception {
        StartTest.start();
        assertTrue(new File(gameDir.toFile(), "config/dim_height.json").isFile());
        assertHeights("overworld", -64, 384, 384);
        assertHeights("the_nether", -64, 384, 128);
        assertHeights("the_end", -64, 384, 256);
    }

    @Test(timeout = 60000)
    public void theConfigSetsEachDimension() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/dim_height.json"), "{\"overworld\": {\"bottom\": -128, \"height\": 512,"
                + " \"logical_height\": 500}, \"nether\": {\"bottom\": 0, \"height\": 256, \"logical_height\": 200},"
                + " \"end\": {\"bottom\": 16, \"height\": 128, \"logical_height\": 100}}");
        StartTest.start();
        assertHeights("overworld", -128, 512, 500);
        assertHeights("the_nether", 0, 256, 200);
        assertHeights("the_end", 16, 128, 100);
    }

    /** A config cut short applies what was read before the break; the rest keeps the values held, and the start goes on. */
    @Test(timeout = 60000)
    public void aBrokenConfigKeepsTheHeightsReadBeforeTheBreak() throws Exception {
        StartTest.start();
        Files.writeString(gameDir.resolve("config/dim_height.json"), "{\"overworld\": {\"bottom\": -128, \"height\": 512,"
                + " \"logical_height\": 500}, \"nether\": {");
        StartTest.start();
        assertHeights("overworld", -128, 512, 500);
        assertHeights("the_nether", -64, 384, 128);
        assertHeights("the_end", -64, 384, 256);
    }

    private static void assertHeights(String dimension, int bottom, int height, int logical) throws Exception {
        class_2874 type = StartTest.game(class_310.class).dimensions.get(dimension);
        int[] got = new int[3];
        for (int i = 0; i < 3; i++) { // the fields the mixin sets: comp_651 bottom, comp_652 height, comp_653 logical height
            java.lang.reflect.Field field = class_2874.class.getDeclaredField("comp_65" + (i + 1));
            field.setAccessible(true);
            got[i] = field.getInt(type);
        }
        assertArrayEquals(new int[]{bottom, height, logical}, got);
    }
}
