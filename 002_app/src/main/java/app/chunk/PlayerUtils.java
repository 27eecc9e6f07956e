package app.chunk;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;

/** Player checks. */
public class PlayerUtils {
    /** True while a movement key is held. */
    public static boolean isMoving() {
        GameSettings settings = Minecraft.getMinecraft().gameSettings;
        return settings.keyBindForward.pressed || settings.keyBindBack.pressed || settings.keyBindLeft.pressed || settings.keyBindRight.pressed;
    }
}
