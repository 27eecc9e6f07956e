package renronor;

import net.minecraft.client.l;

/**
 * Layer that starts with its flag {@code c} turned off.
 */
public class DynamicLightLayer extends l {
    /**
     * Each new instance starts with the inherited flag c false.
     */
    public DynamicLightLayer() {
        c = false;
    }
}
