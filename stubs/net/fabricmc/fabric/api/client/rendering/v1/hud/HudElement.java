// Stand-in for Fabric API's HUD element (1.21.6+): drawn by the game each frame once registered.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudElement {
    void render(class_332 context, class_9779 tickCounter);
}
