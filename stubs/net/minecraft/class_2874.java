// Stand-in for the game's dimension type. At the end of its constructor it hands itself to the loader
// stand-in, which runs the mods' mixin injections there, as Mixin would.
package net.minecraft;

import java.util.OptionalLong;
import net.fabricmc.loader.api.FabricLoader;

public class class_2874 {
    private final boolean hasSkylight;
    private final boolean ultrawarm;
    private int comp_651;
    private int comp_652;
    private int comp_653;

    public class_2874(OptionalLong fixedTime, boolean hasSkylight, boolean hasCeiling, boolean ultrawarm, boolean natural,
                      double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height,
                      int logicalHeight, class_6862<class_2248> infiniburn, class_2960 effectsLocation, float ambientLight,
                      class_7512 monsterSettings) {
        this.hasSkylight = hasSkylight;
        this.ultrawarm = ultrawarm;
        this.comp_651 = minY;
        this.comp_652 = height;
        this.comp_653 = logicalHeight;
        FabricLoader.getInstance().constructed(this, fixedTime, hasSkylight, hasCeiling, ultrawarm, natural, coordinateScale,
                bedWorks, respawnAnchorWorks, minY, height, logicalHeight, infiniburn, effectsLocation, ambientLight, monsterSettings);
    }

    public static class class_7512 {
    }
}
