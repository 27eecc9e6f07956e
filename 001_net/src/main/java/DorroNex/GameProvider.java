package DorroNex;

/** The game that a GameApplet runs, named by the applet's parameter: 015's game (renronor.GameOptions), set up once, then updated and drawn each pass. */
public interface GameProvider extends renronor.GameOptions {
}
