/*
 * Implements a planter workstation that holds either up to four small flowers or a single tall
 * one. FLOWERS counts the filled slots and IS_TALL_FLOWER marks the tall case. On use, a tagged
 * held item goes to HorticulturistTableBlockEntity.insertFlower along with the current count. One
 * item is taken from non-creative players. The server writes the new state and emits a game event,
 * while the client plays the placement sound. The comparator reading is the FLOWERS value itself.
 */
package com.garnorio.villagersplus.blocks;

import com.garnorio.villagersplus.blockentities.HorticulturistTableBlockEntity;
import com.garnorio.villagersplus.init.VPTags;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;

public class HorticulturistTableBlock extends WorkstationBlock {

    /**
     * Ranges from 0 to 4. Four means full, either from four small flowers or from one tall flower,
     * which jumps the count straight to 4.
     */
    public static final class_2758 FLOWERS = class_2758.method_11867("flowers", 0, 4);
    public static final class_2746 IS_TALL_FLOWER = class_2746.method_11825("is_tall_flower");

    public HorticulturistTableBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(FLOWERS, 0)
                .method_11657(IS_TALL_FLOWER, false)
        );
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new HorticulturistTableBlockEntity(pos, state);
    }

    @Override
    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        if (world.method_8321(pos) instanceof HorticulturistTableBlockEntity blockEntity) {
            // Once FLOWERS reaches 4, nothing more can be inserted and the method falls through to
            // PASS.
            if (state.method_11654(FLOWERS) < 4) {
                // A tall item is accepted only into an empty table and always lands in slot 0. If
                // any flower is present, this test fails, so an item carrying both tags is taken
                // by the small-item branch instead.
                if (itemStack.method_31573(VPTags.TALL_PLANTABLE_ITEMS) && state.method_11654(FLOWERS) == 0) {
                    blockEntity.insertFlower(itemStack, state.method_11654(FLOWERS));
                    if (!player.method_7337()) {
                        itemStack.method_7934(1);
                    }
                    if (!world.method_8608()) {
                        // Writing FLOWERS=4 together with the tall flag blocks any further
                        // insertion by the check above.
                        world.method_8652(pos, state.method_11657(FLOWERS, 4).method_11657(IS_TALL_FLOWER, true), 3);
                        world.method_33596(player, class_5712.field_28733, pos);
                    }
                    if (world.field_9236) {
                        world.method_45446(pos, class_3417.field_17611, class_3419.BLOCKS, 1.0F, 1.0F, false);
                    }
                    // The returned result depends only on whether this call runs on the client or
                    // the server.
                    return class_1269.method_29236(world.field_9236);
                } else if (itemStack.method_31573(VPTags.SMALL_PLANTABLE_ITEMS)) {
                    // The slot index equals the current count. For example, with FLOWERS at 2 the
                    // flower goes into slot 2 and the state becomes 3.
                    blockEntity.insertFlower(itemStack, state.method_11654(FLOWERS));
                    if (!player.method_7337()) {
                        itemStack.method_7934(1);
                    }
                    if (!world.method_8608()) {
                        // Clears IS_TALL_FLOWER on each small insert. A tall table never reaches
                        // this point because its count is already 4.
                        world.method_8652(pos, state.method_11657(FLOWERS, state.method_11654(FLOWERS) + 1).method_11657(IS_TALL_FLOWER, false), 3);
                        world.method_33596(player, class_5712.field_28733, pos);
                    }
                    if (world.field_9236) {
                        world.method_45446(pos, class_3417.field_17611, class_3419.BLOCKS, 1.0F, 1.0F, false);
                    }
                    return class_1269.method_29236(world.field_9236);
                }
            }
        }
        // Reached when there is no matching entity, the table is full, or the held item carries
        // neither tag.
        return class_1269.PASS;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Dropping the contents and calling super happen only when the block itself changes, not
        // when FLOWERS or the tall flag change.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof HorticulturistTableBlockEntity) {
                class_1264.method_5451(world, pos, (HorticulturistTableBlockEntity) blockEntity);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Gives a comparator output from 0 to 4, taken straight from the state.
        return state.method_11654(FLOWERS);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FLOWERS, IS_TALL_FLOWER);
    }

}
