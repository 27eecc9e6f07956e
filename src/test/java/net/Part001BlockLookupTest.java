package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.bv;
import net.minecraft.client.K;
import net.minecraft.vk;
import org.junit.Test;
import program.StartTest;

public class Part001BlockLookupTest {
    /** The start and the game's resource reload run the mod's reloaders that are built (each class loads) without an error. */
    @Test(timeout = 60000)
    public void resourceReloadRunsTheLoaders() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            StartTest.start("");
            K.N().reloadResources();
        } finally {
            System.setOut(out);
        }
        assertFalse(printed.toString(), printed.toString().contains("Error in net."));
        // Their files are named by hidden strings, so they load no table; a block keeps its id.
        assertEquals(-1, IdMapLoader.lookup(3));
        assertEquals(3, BlockGroupLoader.remapId(3, 0));
        assertEquals(3, PropertyIdTable.remapId(3));
        assertFalse(RenderLayerRegistry.loaded);
        assertTrue(CustomTextureRules.isEnabled());
        // The custom entity models: a reload puts back the game's own renderers (the files' names are hidden: none is added).
        K.as().d().put(ModelBaker.class, null);
        K.N().reloadResources();
        assertFalse(K.as().d().containsKey(ModelBaker.class));
        assertFalse(ModelBaker.isEnabled());
        // A pack folder selected in the game's pack repository (as its pack screen does) is listed by the loaders on
        // the reload: a file named by a number (SpriteRegistry's prefix and suffix are hidden, empty) is that number's.
        java.io.File pack = java.nio.file.Files.createTempDirectory("pack").toFile();
        int was = net.minecraft.ox.a;
        System.setOut(new PrintStream(printed));
        try {
            java.nio.file.Files.write(new java.io.File(pack, "7").toPath(), new byte[0]);
            K.N().af().a(java.util.Collections.singletonList(new net.minecraft.client.js(pack)));
            K.N().m();
            net.minecraft.ox.a = 7;
            assertTrue(SpriteRegistry.getCurrent() != null);
            net.minecraft.ox.a = 6;
            assertNull(SpriteRegistry.getCurrent());
        } finally {
            System.setOut(out);
            net.minecraft.ox.a = was;
            K.N().af().a(java.util.Collections.emptyList());
            K.N().m();
        }
        assertFalse(printed.toString(), printed.toString().contains("Error in net."));
        net.minecraft.ox.a = 7;
        assertNull(SpriteRegistry.getCurrent());
        net.minecraft.ox.a = was;
    }

    /** Ids: numbers, ranges (backwards too) and block names; a list of numbers takes no names; a range set. */
    @Test
    public void idsRangesAndNames() {
        new bv(42, "glass");
        BlockLookup lookup = new BlockLookup("test");
        assertArrayEquals(new int[] {1, 3, 4, 5, 6, 7, 42, 42}, lookup.parseIds("1 3-5,7-6 glass minecraft:glass nothing"));
        assertArrayEquals(new int[] {2}, lookup.parseIntList("glass 2"));
        assertNull(lookup.parseIds(null));
        RangeSet set = lookup.parseRangeSet("1-3 -5");
        assertTrue(set.contains(2) && set.contains(-5));
        assertFalse(set.contains(4));
        assertNull(lookup.parseRangeSet("1-x"));
    }

    /** Blocks with their metadata: values and ranges after the block; a metadata past 15 or an unknown block is left out. */
    @Test
    public void blocksWithMetadata() {
        new bv(42, "glass");
        MetaMatcher[] matchers = new BlockLookup("test").parseMatchers("1:2,4-5 minecraft:glass:3 glass 9:16 nothing");
        assertEquals(3, matchers.length);
        assertTrue(matchers[0].matchesMeta(1, 4));
        assertFalse(matchers[0].matchesMeta(1, 3));
        assertTrue(matchers[1].matchesMeta(42, 3));
        assertFalse(matchers[1].matchesMeta(42, 0));
        assertTrue(matchers[2].matchesMeta(42, 7));
    }

    /** Numbers, colours and booleans, with the caller's default for a missing or wrong value; a path's name and folder. */
    @Test
    public void valuesAndTheirDefaults() {
        BlockLookup lookup = new BlockLookup("test");
        assertEquals(8, lookup.parseInt(null, 8));
        assertEquals(12, lookup.parseInt(" 12 ", 0));
        assertEquals(3, lookup.parseInt("x", 3));
        assertEquals(0x80FFFFFF, BlockLookup.parseColor("80ffffff", 0));
        assertEquals(0xFF0000, BlockLookup.parseColor("ff0000", -1));
        assertEquals(7, BlockLookup.parseColor("zz", 7));
        assertEquals(Boolean.TRUE, lookup.parseBooleanObject("TRUE"));
        assertNull(lookup.parseBooleanObject("maybe"));
        assertEquals("sky1", lookup.parseName("mcpatcher/sky/world0/sky1.properties"));
        assertEquals("mcpatcher/sky/world0", lookup.parseBasePath("mcpatcher/sky/world0/sky1.properties"));
        assertEquals("", lookup.parseBasePath("sky1.png"));
    }

    /** An option made without an extra value takes the ones added later. */
    @Test
    public void optionTakesExtraValuesAddedLater() {
        CycleOption option = new SimpleNode("shadows");
        option.addExtraValues(new String[] {"shaders/a.fsh"});
        assertArrayEquals(new String[] {"shaders/a.fsh"}, option.getExtraValues());
    }

    /** Id-value pairs, where a wrong one makes the whole value invalid; biomes by name or id. */
    @Test
    public void idValuesAndBiomes() {
        BlockLookup lookup = new BlockLookup("test");
        IdValues[] values = lookup.parseIdValues("1 2:0,3-4");
        assertTrue(values[0].matches(1, 9));
        assertTrue(values[1].matches(2, 3));
        assertFalse(values[1].matches(2, 1));
        assertSame(BlockLookup.INVALID_ID_VALUES, lookup.parseIdValues("1 2:x"));
        vk biome = new vk();
        biome.aj = "Ice Plains";
        biome.aB = 12;
        vk.q.put(12, biome);
        assertArrayEquals(new vk[] {biome, biome}, lookup.parseBiomes("iceplains 12 nowhere"));
    }

    /** The loaders' preprocessing keeps the lines of the branches that hold and drops the directives. */
    @Test
    public void preprocessorKeepsActiveBranches() throws Exception {
        String source = "a=1\n#define X 1\n#ifdef X\nb=2\n#ifndef X\nc=3\n#endif\n#else\nd=4\n#endif\n#if 0\ne=5\n#elif X\nf=6\n#else\ng=7\n#endif\n";
        assertEquals("a=1\nb=2\nf=6\n", ResourceTransformer.filterLines(source));
    }
}
