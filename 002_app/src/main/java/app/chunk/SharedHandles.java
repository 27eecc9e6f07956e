/*
 * Exposes the client instance and loader singleton to any implementing class.
 */
package app.chunk;

import net.minecraft.client.Minecraft;

import tech.NavenLoader.Naven;

public interface SharedHandles {
   Minecraft minecraft = Minecraft.getInstance();
   Naven loader = Naven.getInstance();
}
