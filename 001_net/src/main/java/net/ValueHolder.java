/*
 * Exposes a held value along with its type and a t3 handle.
 */
package net;

import net.minecraft.t3;

public interface ValueHolder {

    Class getValueType();

    t3 getHandle();

    Object getValue();
}
