package com.garnorio.villagersplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garnorio.villagersplus.blocks.AlchemistTableBlock;
import com.garnorio.villagersplus.blocks.HorticulturistTableBlock;
import com.garnorio.villagersplus.blocks.OccultistTableBlock;
import com.garnorio.villagersplus.blocks.OceanographerTableBlock;
import com.garnorio.villagersplus.init.VPParticles;
import net.minecraft.class_2350;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import org.junit.Test;
import program.StartTest;

public class VillagersPlusTest {
    @Test(timeout = 60000)
    public void theTablesTakeItemsShowAndDropThem() {
        StartTest.start("/setblock 0 64 0 villagersplus:horticulturist_table", "/give minecraft:poppy 2", "/use 0 64 0", "/use 0 64 0", "/use 0 64 0",
                "/setblock 1 64 0 villagersplus:oceanographer_table", "/give minecraft:brain_coral", "/use 1 64 0",
                "/give minecraft:tropical_fish_bucket", "/use 1 64 0", "/give villagersplus:alchemist_table", "/use 2 63 0",
                "/use 2 64 0", "/give minecraft:glass_bottle", "/slot 0", "/give minecraft:blaze_powder", "/slot 4");
        class_310 game = StartTest.game(class_310.class);
        // Two poppies fill two places; the third use has an empty hand.
        assertEquals(2, (int) game.world.method_8320(new class_2338(0, 64, 0)).method_11654(HorticulturistTableBlock.FLOWERS));
        assertEquals(1, (int) game.world.method_8320(new class_2338(1, 64, 0)).method_11654(OceanographerTableBlock.CORALS));
        assertEquals(1, (int) game.world.method_8320(new class_2338(1, 64, 0)).method_11654(OceanographerTableBlock.FISH));
        // The table placed on the block below turns toward the player, who stands west of it.
        assertEquals(class_2350.field_11039, game.world.method_8320(new class_2338(2, 64, 0)).method_11654(AlchemistTableBlock.FACING));
        for (int i = 0; i < 60; i++) {
            game.tick();
        }
        assertTrue(game.world.method_8320(new class_2338(2, 64, 0)).method_11654(AlchemistTableBlock.IS_BREWING));
        assertTrue(game.world.particles.contains(VPParticles.BUBBLE_PARTICLE));
        game.chat("/setblock 0 64 0 minecraft:air");
        game.chat("/setblock 2 64 0 minecraft:air");
        assertEquals(4, game.world.drops.size());
        assertSame(item("poppy"), game.world.drops.get(0).method_7909());
    }

    @Test(timeout = 60000)
    public void theOccultistTableStoresLevelsUpToTheMaximum() throws Exception {
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("villagersplus");
        // An empty config file gives the defaults.
        java.nio.file.Files.createDirectories(dir.resolve("config"));
        java.nio.file.Files.writeString(dir.resolve("config/villagersplus.json"), "");
        System.setProperty("fabric.gameDir", dir.toString());
        StartTest.start("/setblock 5 64 0 villagersplus:occultist_table", "/xp add @s 40 levels");
        class_310 game = StartTest.game(class_310.class);
        class_2338 pos = new class_2338(5, 64, 0);
        for (int i = 0; i < 24; i++) {
            game.chat("/use 5 64 0");
        }
        assertEquals(5, (int) game.world.method_8320(pos).method_11654(OccultistTableBlock.FILLING));
        for (int i = 0; i < 10; i++) {
            game.chat("/use 5 64 0");
        }
        assertEquals(10, game.player.field_7520);
        game.chat("/use 5 64 0 sneak");
        assertEquals(11, game.player.field_7520);
        game.chat("/setblock 5 64 0 minecraft:air");
        assertEquals(29, game.world.droppedExperience);
        System.clearProperty("fabric.gameDir");
    }

    private static net.minecraft.class_1792 item(String path) {
        return class_7923.field_41178.method_10223(new class_2960("minecraft", path));
    }
}
