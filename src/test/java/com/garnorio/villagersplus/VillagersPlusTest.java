package com.garnorio.villagersplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garnorio.villagersplus.blocks.AlchemistTableBlock;
import com.garnorio.villagersplus.blocks.HorticulturistTableBlock;
import com.garnorio.villagersplus.blocks.OccultistTableBlock;
import com.garnorio.villagersplus.blocks.OceanographerTableBlock;
import com.garnorio.villagersplus.init.VPParticles;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import org.junit.Test;
import program.StartTest;

public class VillagersPlusTest {
    @Test(timeout = 60000)
    public void theTablesTakeItemsShowAndDropThem() {
        StartTest.start("/setblock 0 64 0 villagersplus:horticulturist_table", "/give minecraft:poppy 2", "/use 0 64 0",
                "/setblock 1 64 0 villagersplus:oceanographer_table", "/give minecraft:brain_coral", "/use 1 64 0",
                "/give minecraft:tropical_fish_bucket", "/use 1 64 0", "/give minecraft:glass_bottle", "/give minecraft:blaze_powder",
                "/setblock 2 64 0 villagersplus:alchemist_table",
                "/use 2 64 0");
        class_310 game = class_310.method_1551();
        assertEquals(1, (int) game.world.method_8320(new class_2338(0, 64, 0)).method_11654(HorticulturistTableBlock.FLOWERS));
        assertEquals(1, (int) game.world.method_8320(new class_2338(1, 64, 0)).method_11654(OceanographerTableBlock.CORALS));
        assertEquals(1, (int) game.world.method_8320(new class_2338(1, 64, 0)).method_11654(OceanographerTableBlock.FISH));
        class_1263 alchemist = game.player.field_7512.inventory;
        alchemist.method_5447(0, new class_1799(item("glass_bottle"), 1));
        alchemist.method_5447(4, new class_1799(item("blaze_powder"), 1));
        for (int i = 0; i < 60; i++) {
            game.tick();
        }
        assertTrue(game.world.method_8320(new class_2338(2, 64, 0)).method_11654(AlchemistTableBlock.IS_BREWING));
        assertTrue(game.world.particles.contains(VPParticles.BUBBLE_PARTICLE));
        game.chat("/setblock 0 64 0 minecraft:air");
        game.chat("/setblock 2 64 0 minecraft:air");
        assertEquals(3, game.world.drops.size());
        assertSame(item("poppy"), game.world.drops.get(0).method_7909());
    }

    @Test(timeout = 60000)
    public void theOccultistTableStoresLevelsUpToTheMaximum() throws Exception {
        System.setProperty("fabric.gameDir", java.nio.file.Files.createTempDirectory("villagersplus").toString());
        StartTest.start("/setblock 5 64 0 villagersplus:occultist_table", "/xp add @s 40 levels");
        class_310 game = class_310.method_1551();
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
