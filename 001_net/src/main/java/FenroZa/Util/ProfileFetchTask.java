/*
 * Runs on SkinCache's worker pool when the skin manager had no skin texture for a profile. It
 * fills the profile's properties from the session service, looks up the skin texture through the
 * cache, and if one is found hands a SkinApplyTask to K.N().a.
 */
package FenroZa.Util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import net.minecraft.client.K;

class ProfileFetchTask implements Runnable {
   final SkinCache owner;
   private final GameProfile profile;

   ProfileFetchTask(SkinCache owner, GameProfile profile) {
      this.owner = owner;
      this.profile = profile;
   }

   @Override
   public void run() {
      // Properties are fetched only for ids other than K.N().F.e().getId(). The false argument
      // means unsigned properties are accepted.
      if (!this.profile.getId().equals(K.N().F.e().getId())) {
         SkinCache.getSessionService(this.owner).fillProfileProperties(this.profile, false);
      }

      MinecraftProfileTexture texture = SkinCache.getTextureFor(this.owner, this.profile, Type.SKIN);
      if (null != texture) {
         K.N().a(new SkinApplyTask(this, this.profile, texture));
      }

   }

   /**
    * Lets SkinApplyTask reach the owning cache through its parent task.
    */
   static SkinCache getOwner(ProfileFetchTask task) {
      return task.owner;
   }
}
