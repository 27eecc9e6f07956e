/*
 * Thread that runs one profile lookup through ClientContext away from the caller, using the
 * profile given at construction.
 */
package DorroNex;

import com.mojang.authlib.GameProfile;

class ProfileLoginThread extends Thread {
   private final GameProfile profile;

   ProfileLoginThread(GameProfile profile) {
      this.profile = profile;
   }

   public void run() {
      ClientContext.lookupProfile(this.profile);
   }
}
