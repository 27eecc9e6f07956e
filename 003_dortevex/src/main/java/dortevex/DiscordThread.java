/*
 * Thread that repeatedly runs Discord RPC callbacks for its owning handler, checking before each
 * round that the handler still reports running.
 */
package dortevex;

import net.arikia.dev.drpc.DiscordRPC;

class DiscordThread extends Thread {
   final DiscordHandler owner;
   private static int[] constants;

   DiscordThread(DiscordHandler owner, String name) {
      super(name);
      this.owner = owner;
   }

   public void run() {
      // State is read once, so later changes do not affect whether the loop repeats.
      int state = DiscordHandler.getState();

      // a zero state runs the callbacks at most once
      do {
         // The owner goes into an argument array for the running check.
         Object[] args = new Object[constants[0]];
         args[constants[1]] = this.owner;
         if (!DiscordHandler.isRunning(args)) {
            return;
         }

         DiscordRPC.discordRunCallbacks();
      } while(state != 0);

   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = (36 ^ 35 ^ (42 ^ 33) << (1 << 1)) & ((121 ^ 124) << 3 ^ 3 ^ -1);
   }

   static {
      // Fills the constants at class load, before any run reads them.
      initConstants();
   }
}
