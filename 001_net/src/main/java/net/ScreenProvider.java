/*
 * Lets FixedTooltipLayout get from a button the screen whose d() value is used as the key prefix.
 */
package net;

import net.minecraft.client.z;

public interface ScreenProvider
{
    z getScreen();
}
