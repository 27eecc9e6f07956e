/*
 * Calls s(0) on every old slot that is absent from the new array but whose M() id is still held by
 * some new slot.
 */
package net;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.OX;

public class SlotResetUtil {

    public static void resetRemovedSlots(OX[] oldSlots, OX[] newSlots) {
        var slotIds = new HashSet<Integer>();
        String[] flags = StringPool.getStringTable();
        Set slotsToReset = null;
        for (OX newSlot : newSlots) {
            if (flags != null) {
                slotsToReset = slotIds;
                break;
            }
            slotIds.add(newSlot.M());
        }
        if (slotsToReset == null) {
            slotsToReset = new HashSet<>(Arrays.asList(oldSlots));
        }
        // Removal relies on OX equality. Example: old {A id 1, B id 2} and new {C id 1} leaves A
        // and B.
        slotsToReset.removeAll(Arrays.asList(newSlots));
        for (OX slot : (Set<OX>) slotsToReset) {
            final var slotId = slot.M();
            // Continuing the example, A's id 1 is still in use, so A gets s(0), while B with id 2
            // is left alone.
            if (slotIds.contains(slotId)) {
                slot.s(0);
            }
            if (flags != null) {
                break;
            }
        }
    }
}
