/*
 * Continues a lookup from SkinCache.getSkinByName. The UUID it receives becomes a GameProfile
 * named through ProfileLookup.getName and goes to the cache's loadTextures.
 */
package FenroZa.Util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

class SkinLoadCallback implements Listener {
   final SkinCache owner;

   SkinLoadCallback(SkinCache owner) {
      this.owner = owner;
   }

   public void loadProfile(UUID uuid) {
      String name = ProfileLookup.getName(uuid);
      GameProfile profile = new GameProfile(uuid, name);
      SkinCache.loadTexturesFor(this.owner, profile);
   }

   @Override
   public void onEvent(Object argument) {
      // A non-UUID argument fails with ClassCastException.
      this.loadProfile((UUID)argument);
   }
}
