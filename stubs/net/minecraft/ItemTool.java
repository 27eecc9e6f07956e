// Stand-in for the game's tools (their obfuscated name is not in the code): an item that breaks blocks of some
// materials faster.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class ItemTool extends Item {
    public final float efficiency;
    public final List<kN> materials;

    public ItemTool(float efficiency, kN... materials) {
        this.efficiency = efficiency;
        this.materials = Arrays.asList(materials);
    }
}
