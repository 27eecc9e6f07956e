package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Stores experience levels, up to the configured max_exp_amount: a use stores one of the player's levels,
 * a sneaking use gives one back.
 */
public class OccultistTableBlockEntity extends class_2586 {
    private int levels;

    public OccultistTableBlockEntity(class_2338 pos, class_2680 state) {
        super(VPBlockEntities.OCCULTIST_TABLE_BLOCK_ENTITY.get(), pos, state);
    }

    public void interact(class_1937 world, class_1657 player) {
        if (player.method_5715()) {
            if (levels > 0) {
                levels--;
                player.method_7316(1);
            }
        } else if (player.field_7520 > 0 && levels < VillagersPlus.CONFIG.max_exp_amount) {
            levels++;
            player.method_7316(-1);
        }
        method_5431();
    }

    public int getLevels() {
        return levels;
    }
}
