package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.ao;
import net.minecraft.client.main.Boot017;
import org.junit.Test;

public class Part017GraphicsTest {
    /** A toast slides in on the frames as far as its text is wide in the toast font (its glyphs measured), then stops. */
    @Test
    public void aToastSlidesInAsFarAsItsTextIsWide() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        assertTrue(Fonts2.FONT_M.a("WWWWWWWW") > Fonts2.FONT_M.a("iiiiiiii"));
        ToastManager.show("WWWWWWWW", 60000, LogLevel.INFO);
        ConfigEntry toast = ToastManager.getEntries().get(ToastManager.getEntries().size() - 1);
        for (int i = 0; i < 200; i++) {
            ao.y().frame();
        }
        int width = Fonts2.FONT_M.a("WWWWWWWW");
        assertTrue(toast.tick + " for " + width, toast.tick >= width + 15 && toast.tick < width + 19);
    }

    /** The game's options screen bc opens the graphics mod's "other" page (the mod's video screen that opened it, its
     * parent, is missing): an option button steps its option, the reset button asks first (no keeps the options, yes resets
     * them), and done closes the page. Clicks in window pixels: a page's unit is two. */
    @Test
    public void theOptionsScreensOtherButtonOpensTheOtherPage() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        net.minecraft.client.K game = (net.minecraft.client.K) ao.y();
        game.a(new net.minecraft.client.bc());
        game.mouse(440, 324, 0, true); // its fifth page button (in window pixels: bc's GUI is half size)
        OptionsScreen2 page = (OptionsScreen2) ((ao) game).T; // ao's screen (K's T is another)
        game.mouse(120, 60, 0, true); // the first option, twice
        game.mouse(120, 60, 0, true);
        game.mouse(530, 60, 0, true); // the second (the buttons, 200 wide, overlap)
        assertEquals(game.p.c(net.minecraft.client.id.LAGOMETER), page.r.get(0).o);
        assertTrue(page.r.get(0).o.endsWith(": 2"));
        game.mouse(230, 352, 0, true); // reset: the yes/no dialog
        game.mouse(530, 274, 0, true); // no
        assertEquals(page, ((ao) game).T);
        assertTrue(game.p.c(net.minecraft.client.id.PROFILER).endsWith(": 1"));
        game.mouse(230, 352, 0, true);
        game.mouse(120, 274, 0, true); // yes
        assertEquals(page, ((ao) game).T);
        assertTrue(page.r.get(0).o.endsWith(": 0"));
        game.mouse(230, 440, 0, true); // done
        assertEquals(null, ((ao) game).T);
        game.a(new net.minecraft.client.bc());
        game.mouse(440, 324, 0, true);
        game.key(1); // Escape closes it too
        assertEquals(null, ((ao) game).T);
    }

    /** The frame chart samples the frames while the settings show it, reading and resetting the parts' timers. */
    @Test
    public void theFrameChartSamplesTheFramesWhileShown() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        ao game = ao.y();
        PerformanceOverlay.tickCounter.totalTime = 5000L;
        game.frame();
        assertFalse(PerformanceOverlay.isEnabled());
        assertEquals("hidden: not read", 5000L, PerformanceOverlay.tickCounter.totalTime);
        game.p.z = true;
        game.p.ax = true;
        game.frame();
        game.frame();
        assertTrue(PerformanceOverlay.isEnabled());
        assertEquals("read into the chart and reset", 0L, PerformanceOverlay.tickCounter.totalTime);
        game.p.ax = false;
        game.frame();
        assertFalse(PerformanceOverlay.isEnabled());
    }

    /** The game's resource reload reads the block alias rules from the packs: a block (any metadata) then stands for its alias id. */
    @Test
    public void theResourceReloadReadsTheBlockAliasesFromThePacks() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        ao game = ao.y();
        // the rules file's name and the keys' prefix are hidden (empty), so a pack that is the file itself is read, keys are ids
        java.io.File rules = Files.createTempFile("aliases017", ".properties").toFile();
        Files.writeString(rules.toPath(), "200=1 3:2\n");
        ao.ad().packs.add(0, rules);
        try {
            game.tick();
        } finally {
            ao.ad().packs.remove(rules);
        }
        assertEquals(200, ConfigRules.resolve(1, 7));
        assertEquals(200, ConfigRules.resolve(3, 2));
        assertEquals(3, ConfigRules.resolve(3, 1));
        assertEquals(2, ConfigRules.resolve(2, 0));
    }

    /** VoxelLineIterator's main prints the blocks around a line, a 3 by 3 cross-section on each step of its major axis. */
    @Test
    public void theVoxelLineToolPrintsTheBlocksAlongItsLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            VoxelLineIterator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        List<String> lines = Arrays.asList(printed.toString().trim().split("\\R"));
        assertEquals(20 * 9, lines.size());
        assertTrue(lines.contains("10, 20, 30"));
        assertTrue(lines.contains("29, 39, 21"));
        assertFalse(lines.contains("10, 20, 32"));
        for (int y = 20; y < 40; y++) {
            String layer = ", " + y + ", ";
            assertEquals(9, lines.stream().filter(line -> line.contains(layer)).count());
        }
    }
    /** Random entity textures: the entity the world renderer draws gets the texture its random id picks from the rules a pack gives. */
    @Test
    public void theDrawnEntityGetsTheRandomTextureItsIdPicks() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        ao game = ao.y();
        // the rules file's name and keys are hidden (empty): the texture is its own rules, and rule 1's textures, weights,
        // biomes and heights are all read from the key "1": textures 1 and 2 weighed 1 and 2, in biomes 1 and 2
        java.io.File pack = Files.createTempDirectory("textures017").toFile();
        java.io.File folder = new java.io.File(pack, "assets/minecraft/textures");
        folder.mkdirs();
        Files.writeString(new java.io.File(folder, "pig.png").toPath(), "1=1 2\n");
        Files.writeString(new java.io.File(folder, "pig2.png").toPath(), "");
        net.minecraft.client.hw packEntry = new net.minecraft.client.hw(pack);
        ((net.minecraft.client.O) game).packs.add(packEntry);
        try {
            net.minecraft.anm pig = new net.minecraft.anm();
            pig.bJ = new net.minecraft.nZ(1);
            pig.al = 1.5;
            pig.bG = 2;
            game.renderView.x = pig;
            // 017's entity hands its biome, height and random id on as 019's rules read them
            assertEquals("textures/pig2.png", ClassResolver.remap(new net.minecraft.aeh("textures/pig.png")).c());
        } finally {
            ((net.minecraft.client.O) game).packs.remove(packEntry);
            game.renderView.x = null;
        }
    }

    /** A HUD text list draws its labels one line apart just under its own top, wherever it is placed. */
    @Test
    public void aTextListDrawsItsLabelsUnderItsTop() {
        List<Double> lines = new ArrayList<>();
        UnicodeFontRenderer2 font = new UnicodeFontRenderer2(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 18), true, false) {
            @Override
            public int drawString(String text, double x, double y, int color) {
                lines.add(y);
                return 0;
            }
        };
        TextListWidget<String> widget = new TextListWidget<>("Info", 10, 100, 80, 40, 2, () -> "value", font, font);
        widget.addText("one");
        widget.addLabel(value -> value);
        widget.drawLabels();
        int line = font.getFontHeight() + 4;
        assertEquals(Arrays.asList(100D + 4 + line, 100D + 4 + 2 * line), lines);
    }
}
