/*
 * A thin plate block mounted on the sides of blocks: method_9605 picks a facing from the placement
 * context, and method_9530 turns that facing (field_11177) into a 6×8×2 pixel box pressed against
 * the supporting side.
 */
package com.galvarel.cobblemonopponents;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import org.jetbrains.annotations.Nullable;

public class MedalBlock extends class_2341 {
    /**
     * Codec built from the settings constructor and handed back by method_53969.
     */
    public static final MapCodec<MedalBlock> CODEC = method_54094(MedalBlock::new);
    private static final class_265 NORTH_AABB = class_2248.method_9541(5.0, 4.0, 14.0, 11.0, 12.0, 16.0);
    private static final class_265 SOUTH_AABB = class_2248.method_9541(5.0, 4.0, 0.0, 11.0, 12.0, 2.0);
    private static final class_265 WEST_AABB = class_2248.method_9541(14.0, 4.0, 5.0, 16.0, 12.0, 11.0);
    private static final class_265 EAST_AABB = class_2248.method_9541(0.0, 4.0, 5.0, 2.0, 12.0, 11.0);

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Tries the context's directions in order and returns the first state that method_26184
        // accepts at the clicked position.
        for (class_2350 direction : ctx.method_7718()) {
            // Skip placing on top or bottom surfaces
            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                return null;
            }

            // The facing is the opposite of the support direction: support to the south gives
            // facing north, whose NORTH_AABB spans z 14 to 16, the south edge of the block space.
            class_2680 blockstate = this.method_9564().method_11657(field_11007, class_2738.field_12471)
                    .method_11657(field_11177, direction.method_10153());

            // Check if the block can be placed on the given surface
            if (blockstate.method_26184(ctx.method_8045(), ctx.method_8037())) {
                return blockstate;
            }
        }
        return null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties are declared here so the state can hold the values that method_9605
        // sets.
        builder.method_11667(field_11177, field_11007);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(field_11177);
        // method_9605 only stores directions off the field_11052 axis, so the four cases cover
        // every facing it can produce; any other value throws.
        return switch (direction) {
            case field_11034 -> EAST_AABB;
            case field_11039 -> WEST_AABB;
            case field_11035 -> SOUTH_AABB;
            case field_11043 -> NORTH_AABB;
            default -> throw new IncompatibleClassChangeError();
        };
    }

    public MedalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2341> method_53969() {
        return CODEC;
    }
}
