package DorroNex;

/** What draws a GameApplet's game: the applet and its game container; no caller reads a member of it (the container draws the game each pass). */
public class GameRenderer {
   final GameApplet applet;
   final GameLoop gameLoop;

   public GameRenderer(GameApplet applet, GameLoop gameLoop) {
      this.applet = applet;
      this.gameLoop = gameLoop;
   }
}
