package DorroNex;

import com.mojang.authlib.GameProfile;

/** Loads a profile's textures for the skin cache away from the game's thread, then takes it off the queue. */
class ProfileLoaderThread extends Thread {
   private final SkinCache2 cache;
   private final GameProfile profile;

   ProfileLoaderThread(SkinCache2 cache, GameProfile profile) {
      this.cache = cache;
      this.profile = profile;
   }

   @Override
   public void run() {
      SkinCache2.loadProfileFor(this.cache, this.profile);
      SkinCache2.getQueue(this.cache).remove(this.profile);
   }
}
