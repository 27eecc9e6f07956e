// Stand-in for Mojang authlib's MinecraftSessionService: the session server's profile look-ups.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Map;

public interface MinecraftSessionService {
    Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure);

    GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure);
}
