/*
 * Sorts modules in ascending order of the value HudOverlay.mc.I_2.b returns for vx.a of each
 * module's name, and returns 0 when the two values are equal.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.vx;

class DistanceComparator3 implements Comparator<Module>
{
    final HudOverlay outer;
    
    DistanceComparator3(final HudOverlay outer) {
        this.outer = outer;
    }
    
    @Override
    public int compare(final Module module, final Module module2) {
        try {
            // The value is worked out again for each name in both tests, so one comparison can
            // make up to four calls. Any GuiException is rethrown unchanged.
            if (HudOverlay.mc.I_2.b(vx.a(module.getName())) > HudOverlay.mc.I_2.b(vx.a(module2.getName()))) {
                return 1;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        try {
            if (HudOverlay.mc.I_2.b(vx.a(module.getName())) < HudOverlay.mc.I_2.b(vx.a(module2.getName()))) {
                return -1;
            }
            return 0;
        }
        catch (GuiException ex2) {
            throw ex2;
        }
    }
}
