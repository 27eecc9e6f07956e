package app.chunk;

import net.minecraft.client.Minecraft;

/**
 *
 * A {@link Minecraft} helper interface with a single field representing the current
 * {@link Minecraft} instance.
 *
 */
public interface ClientAccess {

    Minecraft client = Minecraft.getMinecraft();
}
