/*
 * Implements an aquarium workstation holding up to four corals (CORALS 0 to 4) and one fish (FISH
 * 0 or 1) in an OceanographerTableBlockEntity. On use, a tagged coral goes into the slot given by
 * the current coral count. Otherwise, a class_1785 item goes into slot 4 as the fish. After either
 * insert, the server writes the new state and emits a game event, and the client plays a sound.
 * FACING comes from placement and follows rotation and mirroring. The comparator reading is corals
 * plus fish.
 */
package com.garnorio.villagersplus.blocks;

import com.garnorio.villagersplus.blockentities.OceanographerTableBlockEntity;
import com.garnorio.villagersplus.init.VPParticles;
import com.garnorio.villagersplus.init.VPTags;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1785;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

public class OceanographerTableBlock extends WorkstationBlock {
    /**
     * Corals fill entity slots 0 to 3 in order, while FISH is bounded at 1 and maps to slot 4.
     */
    public static final class_2758 CORALS = class_2758.method_11867("corals", 0, 4);
    public static final class_2758 FISH = class_2758.method_11867("fish", 0, 1);
    public static final class_2746 IS_FILLED = class_2746.method_11825("is_filled");
    public static final class_2753 FACING = class_2383.field_11177;

    public OceanographerTableBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(CORALS, 0).method_11657(FISH, 0).method_11657(IS_FILLED, false).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OceanographerTableBlockEntity(pos, state);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // bubble particles
        if (random.method_43056()) {
            // Each coordinate is the base offset plus the span times a random factor, which works
            // out to x and z in pos+0.1 to pos+0.9 and y in pos+0.1 to pos+0.4. For example, a
            // factor of 0.5 gives x+0.5 and y+0.25. Particles appear on about half the calls and
            // drift upward only very slightly.
            double x = pos.method_10263() + 0.1 + (pos.method_10263() + 0.9 - (pos.method_10263() + 0.1)) * random.method_43058();
            double y = pos.method_10264() + 0.1 + (pos.method_10264() + 0.4 - (pos.method_10264() + 0.1)) * random.method_43058();
            double z = pos.method_10260() + 0.1 + (pos.method_10260() + 0.9 - (pos.method_10260() + 0.1)) * random.method_43058();
            world.method_8406(VPParticles.BUBBLE_PARTICLE, x, y, z, 0, 0.000001, 0);
        }

    }

    // adds a coral while there is room, otherwise a fish from a fish bucket
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        if (world.method_8321(pos) instanceof OceanographerTableBlockEntity blockEntity) {
            // The coral branch is tested first. A tagged item held when four corals are present
            // falls through to the fish test, which it passes only if it is a class_1785.
            if (itemStack.method_31573(VPTags.AQUARIUM_PLANTABLE_ITEMS) && state.method_11654(CORALS) < 4) {
                // The slot equals the current count. For example, with CORALS at 2 the coral goes
                // into slot 2 and the state becomes 3.
                blockEntity.insertCoral(itemStack, state.method_11654(CORALS));
                if (!player.method_7337()) {
                    itemStack.method_7934(1);
                }
                if (!world.method_8608()) {
                    // Flag 3 is used here, the same as for the flower table.
                    world.method_8652(pos, state.method_11657(CORALS, state.method_11654(CORALS) + 1), 3);
                    world.method_33596(player, class_5712.field_28733, pos);
                }
                if (world.field_9236) {
                    world.method_45446(pos, class_3417.field_15087, class_3419.BLOCKS, 1.0F, 1.0F, false);
                }
                return class_1269.method_29236(world.field_9236);
            } else if (itemStack.method_7909() instanceof class_1785 bucketItem && state.method_11654(FISH) < 1) {
                // index 4 holds the fish
                blockEntity.insertCoral(itemStack, 4);
                // Non-creative players lose one item of the held bucket stack, exactly as with
                // corals.
                if (!player.method_7337()) {
                    itemStack.method_7934(1);
                }
                if (!world.method_8608()) {
                    // FISH goes from 0 to 1, after which the FISH < 1 check refuses any further
                    // fish.
                    world.method_8652(pos, state.method_11657(FISH, state.method_11654(FISH) + 1), 3);
                    world.method_33596(player, class_5712.field_28733, pos);
                }
                if (world.field_9236) {
                    // The client plays the sound through the player with method_17356, not as a
                    // positional world sound as in the coral branch.
                    player.method_17356(class_3417.field_14834, class_3419.BLOCKS, 1.0F, 1.0F);
                }
                return class_1269.method_29236(world.field_9236);
            }
        }
        // Reached when there is no matching entity, the corals are full and the held item is not a
        // class_1785, or a fish is already present.
        return class_1269.PASS;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change to a different block drops the entity's contents and calls super. Coral or
        // fish count changes are ignored.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof OceanographerTableBlockEntity) {
                class_1264.method_5451(world, pos, (OceanographerTableBlockEntity) blockEntity);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CORALS, FISH, IS_FILLED, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces the opposite of ctx.method_8042(). Corals, fish and IS_FILLED keep their defaults.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is transformed. Contents and IS_FILLED carry over unchanged.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Output ranges from 0 to 5. For example, three corals plus a fish gives 4.
        return state.method_11654(FISH) + state.method_11654(CORALS);
    }

}
