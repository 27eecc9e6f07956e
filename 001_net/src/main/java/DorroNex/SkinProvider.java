package DorroNex;

import com.mojang.authlib.GameProfile;

/** A way to find a player's textures at one skin site of the load list. */
public interface SkinProvider {
   FlagChecker loadTextures(SkinRequest site, GameProfile profile) throws Exception;

   boolean isSameTextureSource(SkinRequest site, SkinRequest other);

   String getProviderName();

   void ensureCacheFiles(SkinRequest site);
}
