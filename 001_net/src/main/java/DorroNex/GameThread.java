package DorroNex;

import DorroNex.logging.ErrorLogger;

/** A GameApplet's game thread: runs its game container's loop; a failure shows the crash panel in the applet. */
class GameThread extends Thread {
   final GameApplet applet;

   GameThread(GameApplet applet) {
      this.applet = applet;
   }

   @Override
   public void run() {
      try {
         this.applet.gameLoop.b();
      } catch (Exception e) {
         ErrorLogger.logException(e);
         this.applet.removeAll();
         this.applet.add(new CrashPanel(this.applet, e));
         this.applet.validate();
      }
   }
}
