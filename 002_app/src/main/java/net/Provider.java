/*
 * Declares a single-method contract that takes no arguments and returns a z instance.
 */
package net;

import net.minecraft.client.z;

public interface Provider {
    z getScreen();
}
