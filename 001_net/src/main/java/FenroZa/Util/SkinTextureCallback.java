/*
 * Finishes a load started by SkinCache.requestSkin. It stores the resulting location under the
 * profile's id and under its name, replacing the placeholder that a getSkin method cached.
 */
package FenroZa.Util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import net.minecraft.client.jA;
import net.minecraft.t3;

class SkinTextureCallback implements jA {
   final SkinCache owner;
   private final GameProfile profile;

   SkinTextureCallback(SkinCache owner, GameProfile profile) {
      this.owner = owner;
      this.profile = profile;
   }

   @Override
   public void a(Type type, t3 location, MinecraftProfileTexture profileTexture) {
      // Other texture types are ignored, so only skins change the maps.
      if (type == Type.SKIN) {
         SkinCache.getTexturesById(this.owner).put(this.profile.getId(), location);
         SkinCache.getTexturesByName(this.owner).put(this.profile.getName(), location);
      }

   }
}
