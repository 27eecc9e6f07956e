package DorroNex;

import renronor.GameDisplay;
import renronor.GameException;

/** The game container of a GameApplet: 015's container (renronor.GameDisplay) at the applet's size, which runs the game until asked to stop. */
public class GameLoop extends GameDisplay {
   final GameApplet applet;

   public GameLoop(GameApplet applet, GameProvider provider) throws GameException {
      super(provider, applet.getWidth(), applet.getHeight(), false);
      this.applet = applet;
   }

   public void requestStop() {
      this.exit();
   }
}
