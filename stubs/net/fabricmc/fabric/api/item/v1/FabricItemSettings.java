// Stand-in for Fabric API's item settings (1.19.3 to 1.20.4).
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FabricItemSettings fireproof() {
        this.fireproof = true;
        return this;
    }
}
