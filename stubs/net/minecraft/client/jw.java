// Stand-in for the game's skin manager (class jw, obfuscated name): no skins can be fetched here, so each
// player has the default skin and no textures.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.t3;

public class jw {
    public Map a(GameProfile a0) { return new HashMap(); }
    public t3 a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) { return i6.a(); }
    public t3 a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, jA callback) { return i6.a(); }
}
