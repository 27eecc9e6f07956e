/*
 * ProfileFetchTask builds this and hands it to K.N().a. When it runs, it asks the owning
 * SkinCache, reached through the parent task, to request the skin texture that was found for the
 * profile.
 */
package FenroZa.Util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

class SkinApplyTask implements Runnable {
   final ProfileFetchTask parent;
   private final GameProfile profile;
   private final MinecraftProfileTexture texture;

   SkinApplyTask(ProfileFetchTask parent, GameProfile profile, MinecraftProfileTexture texture) {
      this.parent = parent;
      this.profile = profile;
      this.texture = texture;
   }

   @Override
   public void run() {
      SkinCache.requestSkinFor(ProfileFetchTask.getOwner(this.parent), this.profile, this.texture);
   }
}
