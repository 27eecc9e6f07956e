/*
 * Defines a facing-aware alchemist table block that keeps four bottle flags plus fuel and brewing
 * flags in its block state and stores its contents in an AlchemistTableBlockEntity. Using the
 * block hands that entity to the player through method_17355, and placing it from a named stack
 * copies the name onto the entity. The brewing and fuel flags drive the particles in method_9496,
 * emitted at a point that depends on FACING. Replacing the block with a different block passes the
 * entity to class_1264.method_5451 before the parent cleanup runs.
 */
package com.garnorio.villagersplus.blocks;

import com.garnorio.villagersplus.blockentities.AlchemistTableBlockEntity;
import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class AlchemistTableBlock extends WorkstationBlock {
    /**
     * Bottle flags are addressed by index 0 to 3, and both the constructor and method_9515 list
     * each index, so changing this array means updating both.
     */
    public static final class_2746[] BOTTLE_PROPERTIES = new class_2746[]{class_2741.field_12554,
            class_2741.field_12500,
            class_2741.field_12531,
            class_2741.field_12552};
    public static final class_2746 HAS_FUEL = class_2746.method_11825("has_fuel");
    public static final class_2746 IS_BREWING = class_2746.method_11825("is_brewing");
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Spans 0 to 16 on both horizontal axes and 1 to 15 vertically, in the units method_9541
     * takes, and it is returned for every state.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(0.0, 1.0, 0.0, 16.0, 15.0, 16.0);

    public AlchemistTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every flag starts false and FACING starts at field_11043; each property set here must
        // also be registered in method_9515.
        method_9590(this.field_10647.method_11664()
                .method_11657(BOTTLE_PROPERTIES[0], false)
                .method_11657(BOTTLE_PROPERTIES[1], false)
                .method_11657(BOTTLE_PROPERTIES[2], false)
                .method_11657(BOTTLE_PROPERTIES[3], false)
                .method_11657(IS_BREWING, false)
                .method_11657(HAS_FUEL, false)
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new AlchemistTableBlockEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }


    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker is returned when world.field_9236 is true; otherwise method_31618 links
        // AlchemistTableBlockEntity::tick only when the requested type matches the registered
        // alchemist table type.
        return world.field_9236 ? null : method_31618(type, VPBlockEntities.ALCHEMIST_TABLE_BLOCK_ENTITY.get(),
                AlchemistTableBlockEntity::tick);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // When world.field_9236 is true, it returns SUCCESS without reading the block entity.
        if (world.field_9236) return class_1269.SUCCESS;

        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof AlchemistTableBlockEntity) {
            player.method_17355((AlchemistTableBlockEntity) blockEntity);
        }
        // CONSUME is returned even when no matching block entity sits at pos.
        return class_1269.CONSUME;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Only a stack whose method_7938 check passes has its method_7964 value copied onto the
        // entity.
        if (itemStack.method_7938()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof AlchemistTableBlockEntity) {
                ((AlchemistTableBlockEntity) blockEntity).method_17488(itemStack.method_7964());
            }
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Worked example: for a block at y 64 and a random value of 0.5, y is 64 + 0.125 + 0.075 =
        // 64.2.
        double y = (double) pos.method_10264() + 0.125D + random.method_43057() * 0.15D;
        double x;
        double z;
        // NORTH and any other value fall through to default. For SOUTH at x 10, z 4 the point is x
        // 10.64, z 4.85.
        switch (state.method_11654(FACING)) {
            case field_11035 -> {
                x = (double) pos.method_10263() + 1.0D - 0.36D;
                z = (double) pos.method_10260() + 1.0D - 0.15D;
            }
            case field_11034 -> {
                // For field_11034 at x 10, z 4, the point is x 10.84, z 4.37.
                x = (double) pos.method_10263() + 1.2D - 0.36D;
                z = (double) pos.method_10260() + 0.37D;
            }
            case field_11039 -> {
                // For field_11039 the point sits 0.15 in on x and 0.56 in on z.
                x = (double) pos.method_10263() + 0.15D;
                z = (double) pos.method_10260() + 0.56D;
            }
            default -> {
                x = (double) pos.method_10263() + 0.36D;
                z = (double) pos.method_10260() + 0.15D;
            }
        }

        // This particle appears only while brewing, and then only on calls where method_43048(3)
        // returns 0.
        if (state.method_11654(IS_BREWING) && random.method_43048(3) == 0) {
            world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
        }
        // This particle is emitted on each call while fuel is present or brewing is on, and unlike
        // the one above it gets an upward speed of 0.05.
        if (state.method_11654(HAS_FUEL) || state.method_11654(IS_BREWING)) {
            world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.05D, 0.0D);
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The result is derived from whatever block entity is at pos, through
        // class_1703.method_7608.
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A state change that keeps the same block, such as a flag toggling, skips this branch, so
        // the entity and its contents stay put.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof AlchemistTableBlockEntity) {
                class_1264.method_5451(world, pos, (AlchemistTableBlockEntity) blockEntity);
            }
            // The super call runs only when the block changes, and only after the contents are
            // passed to method_5451.
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BOTTLE_PROPERTIES[0], BOTTLE_PROPERTIES[1], BOTTLE_PROPERTIES[2], BOTTLE_PROPERTIES[3],
                HAS_FUEL, IS_BREWING, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is not taken straight from method_8042; it goes through method_10153 first.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Unlike rotation, mirroring sets no FACING value itself; it applies the rotation that
        // mirror.method_10345 returns for the current FACING.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
