/*
 * Passes an element, ns.PADDING, a margin and a fixed zero to rn's constructor, and keeps an index
 * in slot.
 */
package unnamed;

import net.minecraft.client.fw;
import net.minecraft.client.ns;
import net.minecraft.client.rn;

public class PaddedLabel extends rn {

    int slot;

    public PaddedLabel(int i, fw element, int margin) {
        super(0, element, ns.PADDING, margin);
        slot = i;
    }
}
