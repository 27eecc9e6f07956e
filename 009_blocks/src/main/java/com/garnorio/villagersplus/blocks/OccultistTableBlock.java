/*
 * Implements an experience-storing workstation whose FILLING property (0 to 5) summarizes how full
 * its OccultistTableBlockEntity is. Each non-creative use calls tile.interact. The client then
 * draws a particle spiral and plays a sound, with a different pair when sneaking. The server
 * rebuckets FILLING by comparing the entity's levels against the configured maximum. When the
 * block is replaced by a different block, the server spawns experience built from the stored
 * levels rather than dropping items.
 */
package com.garnorio.villagersplus.blocks;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blockentities.OccultistTableBlockEntity;
import com.garnorio.villagersplus.init.VPParticles;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6016;

public class OccultistTableBlock extends WorkstationBlock {
    /**
     * Ranges from 0 to 5. The use handler keeps this in step with the entity's stored levels, and
     * method_9496 only checks whether it is above 0.
     */
    public static final class_2758 FILLING = class_2758.method_11867("filling", 0, 5);

    public OccultistTableBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664().method_11657(FILLING, 0));
    }

    @Override
    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OccultistTableBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof OccultistTableBlockEntity tile) {
            // Creative players skip everything and get PASS.
            if (!player.method_7337()) {
                tile.interact(world, player);
                if (world.field_9236) {
                    // Sneaking uses class_2398.field_23114 with pitch 0.0F. Otherwise the mod's
                    // EXPERIENCE_PARTICLE is used with pitch 1.0F. Both spirals have 250 steps and
                    // zero velocity.
                    if (player.method_5715()) {
                        createParticleSpiral(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0,
                                0, 0, 250, class_2398.field_23114, world.field_9229);

                        world.method_8396(player, pos, class_3417.field_23060, class_3419.BLOCKS, 3.0F, 0.0F);
                    } else {
                        createParticleSpiral(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0,
                                0, 0, 250, VPParticles.EXPERIENCE_PARTICLE, world.field_9229);
                        world.method_8396(player, pos, class_3417.field_26980, class_3419.BLOCKS, 3.0F, 1.0F);
                    }
                }
                if (!world.method_8608()) {
                    // The thresholds are 80/60/40/20 percent of the configured maximum. For
                    // example, with a maximum of 100, 65 levels gives FILLING 4, 1 level gives 1,
                    // and 0 gives 0. A configured maximum of 0 makes even 0 levels pass the first
                    // test and give 5.
                    int levels = tile.getLevels();
                    int maxLevels = VillagersPlus.CONFIG.max_exp_amount;
                    if (levels >= 0.8 * maxLevels) {
                        state = state.method_11657(FILLING, 5);
                    } else if (levels >= 0.6 * maxLevels) {
                        state = state.method_11657(FILLING, 4);
                    } else if (levels >= 0.4 * maxLevels) {
                        state = state.method_11657(FILLING, 3);
                    } else if (levels >= 0.2 * maxLevels) {
                        state = state.method_11657(FILLING, 2);
                    } else if (levels > 0) {
                        state = state.method_11657(FILLING, 1);
                    } else {
                        state = state.method_11657(FILLING, 0);
                    }
                    world.method_8652(pos, state, 2);
                }
                // The returned result depends only on the side the call runs on.
                return class_1269.method_29236(world.field_9236);
            }
        }
        return class_1269.PASS;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * Starts 1.1 above y and rises 0.0075 per step while x and z are offset by a third of
     * method_15374 and method_15362 of i/15. With 250 steps, the last point sits at y + 2.975.
     * Each step spawns a particle with a one-in-seven chance, so the spiral is sparse.
     */
    public static <T extends class_2394> void createParticleSpiral(final class_1937 world, final double x, final double y, final double z, double
            velocityX, double velocityY, double velocityZ, final int length, final T type, final class_5819 random) {
        double yCoord = y + 1.1;
        double xCoord;
        double zCoord;
        for (int i = 0; i < length; ++i) {
            final float densityFactor = i / 15.0f;
            xCoord = x + class_3532.method_15374(densityFactor) / 3.0f;
            yCoord += 0.0075;
            zCoord = z + class_3532.method_15362(densityFactor) / 3.0f;
            if (random.method_43048(7) == 0) {
                world.method_8406(type, xCoord, yCoord, zCoord, velocityX, velocityY, velocityZ);
            }
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Active only while FILLING is above 0, and then on about one call in three. The x and z
        // offsets are differences of two random values, scattering the particle on both sides of
        // the center. The particle rises at 0.05.
        if (state.method_11654(FILLING) > 0) {
            if (random.method_43048(3) == 0) {
                world.method_8406(VPParticles.EXPERIENCE_PARTICLE, pos.method_10263() + 0.5 + random.method_43058() - random.method_43058(), pos.method_10264() + 1.0 +
                                random.method_43058(),
                        pos.method_10260() + 0.5 + random.method_43058() - random.method_43058(), 0.0, 0.05, 0.0);
            }
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            // On the server, this calls method_41420 with table.getLevels() wrapped by
            // class_6016.method_34998. Unlike the other tables, no inventory is scattered here.
            if (blockEntity instanceof OccultistTableBlockEntity table) {
                if (!world.method_8608())
                    method_41420((class_3218) world, pos, class_1799.field_8037, class_6016.method_34998(table.getLevels()));
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The comparator reads the block entity through class_1703.method_7608, not the FILLING
        // bucket.
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FILLING);
    }
}
