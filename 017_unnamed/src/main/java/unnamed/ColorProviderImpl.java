/*
 * Gives a color for a state and position from the source ColorSources picks, or from the override
 * when one is set and the source is abc.b.
 */
package unnamed;

import net.minecraft.a5n;
import net.minecraft.abc;
import net.minecraft.oc;

final class ColorProviderImpl implements HarvestHandler {
    @Override
    public int getColor(a5n state, oc pos) {
        abc source = ColorSources.getSource(state, pos);
        return ColorSources.getOverride() != null && source == abc.b ? ColorSources.getOverride().c(source, pos) : source.a(pos);
    }

    @Override
    public boolean isTinted() {
        return false;
    }
}
