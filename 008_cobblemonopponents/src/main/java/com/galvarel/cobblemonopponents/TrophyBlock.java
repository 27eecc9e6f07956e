/*
 * Builds a block whose state carries field_11177: method_9515 adds that property to the state
 * builder, method_9605 fills it at placement, and method_9530 returns the same SHAPE for every
 * state. CODEC, handed out by method_53969, builds instances through the settings constructor.
 */
package com.galvarel.cobblemonopponents;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Floor-standing trophy that turns to face whoever placed it. One hitbox fits every facing: a 10 by 10
 * footprint, 14 high.
 */
public class TrophyBlock extends class_2383 {
    public static final MapCodec<TrophyBlock> CODEC = method_54094(TrophyBlock::new);
    /**
     * Corners (3, 0, 3) and (13, 14, 13): 13 − 3 = 10 across each way and 14 − 0 = 14 up, leaving
     * 3 free on every side of a 16 span.
     */
    private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 14.0, 13.0);

    public TrophyBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
