package DorroNex;

import DorroNex.logging.ErrorLogger;

/** Runs on the event thread: one pass of a GameCanvas's game (the first sets it up), then the next pass is asked for while the canvas shows. */
class ShowWindowTask implements Runnable {
   final GameCanvas canvas;

   ShowWindowTask(GameCanvas canvas) {
      this.canvas = canvas;
   }

   @Override
   public void run() {
      try {
         this.canvas.runner.display.gameLoop();
      } catch (Exception e) {
         ErrorLogger.logException(e);
      }
      GameCanvas.runIfVisibleOf(this.canvas);
   }
}
