/*
 * Overwrites three height fields of every class_2874 instance once its constructor finishes, using
 * values from DimMain. Each construction creates the config file if it is absent, reloads it into
 * DimMain's static fields, and then picks one value set from the skylight and ultrawarm flags.
 */
package talvato.dimheight.mixin;

import talvato.dimheight.DimMain;

import java.io.File;
import java.io.IOException;
import java.util.OptionalLong;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2874.class)
public class DimensionHeightMixin {
    @Mutable
    @Shadow
    @Final
    private int comp_651;
    @Mutable
    @Shadow
    @Final
    private int comp_652;
    @Mutable
    @Shadow
    @Final
    private int comp_653;


    /**
     * Injecting at TAIL puts these writes after the constructor's own, so these values win.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void changeHeights(OptionalLong fixedTime, boolean hasSkylight, boolean hasCeiling, boolean ultrawarm, boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight, class_6862 infiniburn, class_2960 effectsLocation, float ambientLight, class_2874.class_7512 monsterSettings, CallbackInfo ci) {
        try {
            File config = new File(FabricLoader.getInstance().getConfigDir().toFile(), "dim_height.json");
            if (!config.exists()) {
                DimMain.createConfig(config);
            }
            DimMain.readConfig(config);
        } catch (IOException e) {
            // After a failed read, the static fields keep their defaults or the last values read.
            e.printStackTrace();
        }
        // The dimension is told apart by its skylight and ultrawarm flags
        if (hasSkylight && !ultrawarm) {
            this.comp_651 = DimMain.OVERWORLD_BOTTOM;
            this.comp_652 = DimMain.OVERWORLD_HEIGHT;
            this.comp_653 = DimMain.OVERWORLD_LOGIC;
        } else if (hasSkylight == false && ultrawarm) {
            this.comp_651 = DimMain.NETHER_BOTTOM;
            this.comp_652 = DimMain.NETHER_HEIGHT;
            this.comp_653 = DimMain.NETHER_LOGIC;
        } else if (hasSkylight == false && ultrawarm == false) {
            this.comp_651 = DimMain.END_BOTTOM;
            this.comp_652 = DimMain.END_HEIGHT;
            this.comp_653 = DimMain.END_LOGIC;
        }
    }
}
