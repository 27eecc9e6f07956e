package DorroNex;

import renronor.GameDisplay;
import renronor.GameException;

/** The game container of a GameCanvas: 015's container (renronor.GameDisplay) at the canvas's size; setRunning says whether closing it ends the program. */
public class GameRunner {
   final GameCanvas canvas;
   final GameDisplay display;

   public GameRunner(GameCanvas canvas, GameProvider provider, boolean sharedContext) {
      this.canvas = canvas;
      try {
         this.display = new GameDisplay(provider, canvas.getWidth(), canvas.getHeight(), false);
      } catch (GameException e) {
         throw (Module) new Module().initCause(e);
      }
      if (sharedContext) {
         this.display.enableSharedContext();
      }
   }

   public void setRunning(boolean exitOnClose) {
      this.display.setExitOnClose(exitOnClose);
   }
}
