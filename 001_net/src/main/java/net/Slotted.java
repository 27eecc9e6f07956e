/*
 * Declares accessors for a slot number, target, owner, label, width and height.
 */
package net;

import net.minecraft.uh;
import net.minecraft.vk;

public interface Slotted {
    int getSlot();

    uh getTarget();

    vk getOwner();

    String getLabel();

    int getWidth();

    int getHeight();
}
