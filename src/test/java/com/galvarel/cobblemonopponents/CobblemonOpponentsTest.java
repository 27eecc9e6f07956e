package com.galvarel.cobblemonopponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.Test;
import program.StartTest;

public class CobblemonOpponentsTest {
    @Test(timeout = 60000)
    public void soundsAndBlocksAreRegisteredAtTheStart() {
        StartTest.start();
        for (String who : new String[]{"cynthia", "lance", "n", "pool", "steven"}) {
            assertTrue(class_7923.field_41172.method_10223(new class_2960("cobblemonopponents", "battle.trainer." + who)) != null);
        }
        for (String name : new String[]{"sun_medal", "torrent_medal", "dune_medal", "avalanche_medal", "cynthia_trophy",
                "n_trophy", "steven_trophy", "lance_trophy"}) {
            class_2960 id = new class_2960("cobblemonopponents", name);
            assertEquals(class_7923.field_41175.method_10223(id), ((class_1747) class_7923.field_41178.method_10223(id)).method_7711());
            assertEquals(name.endsWith("trophy") ? class_1921.method_23581() : null,
                    BlockRenderLayerMap.INSTANCE.blocks.get(class_7923.field_41175.method_10223(id)));
        }
    }

    /** A medal used on a wall's side hangs there facing away from it; used on the floor it isn't placed. */
    @Test(timeout = 60000)
    public void aMedalIsPlacedOnAWallFromTheHand() {
        StartTest.start("/setblock 0 64 3 minecraft:iron_ore", "/give cobblemonopponents:sun_medal 2", "/use 0 64 3 north",
                "/use 0 63 0");
        class_310 game = StartTest.game(class_310.class);
        class_2680 medal = game.world.method_8320(new class_2338(0, 64, 2));
        assertEquals(ModBlocks.SUN_MEDAL, medal.method_26204());
        assertEquals(class_2350.field_11043, medal.method_11654(MedalBlock.field_11177));
        assertEquals(1, game.player.method_5998(net.minecraft.class_1268.field_5808).method_7947());
    }

    @Test
    public void aMedalHangsOnTheWallFacingAway() {
        MedalBlock medal = (MedalBlock) ModBlocks.SUN_MEDAL;
        class_2338 pos = new class_2338(0, 64, 0);
        class_3218 world = new class_3218();
        world.method_8652(new class_2338(0, 64, -1), net.minecraft.class_2246.field_10212.method_9564(), 3);
        class_2680 state = medal.method_9605(new class_1750(world, pos, class_2350.field_11043,
                class_2350.field_11043, class_2350.field_11033));
        assertEquals(class_2350.field_11035, state.method_11654(MedalBlock.field_11177));
        class_265 shape = medal.method_9530(state, null, pos, null);
        assertEquals(0.0, shape.minZ, 0);
        assertEquals(2 / 16.0, shape.maxZ, 1e-9);
        assertNull(medal.method_9605(new class_1750(world, pos, class_2350.field_11043,
                class_2350.field_11033, class_2350.field_11043)));
        assertNull("with nothing to hang on", medal.method_9605(new class_1750(world, pos, class_2350.field_11043, class_2350.field_11035)));
    }
}
