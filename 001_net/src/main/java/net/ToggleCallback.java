/*
 * Holds one slot of a WorldSelectionList. When a(...) fires and jV.k_4() is false, a true first
 * argument confirms that slot, and the list's selection holder is then updated from its tracker
 * either way.
 */
package net;

import net.minecraft.jV;

class ToggleCallback implements net.minecraft.client.cC
    {
        final WorldSelectionList owner;
        private final int slot;

        ToggleCallback(WorldSelectionList list, int slot)
        {
            this.owner = list;
            this.slot = slot;
        }

        @Override
        public void a(boolean favorited, int index)
        {
            if (jV.k_4())
            {
                return;
            }

            if (favorited)
            {
                WorldSelectionList.confirmSelection(this.owner, this.slot);
            }

            WorldSelectionList.getSelectionHolder(this.owner).update(this.owner.tracker);
        }
    }
