package Taltadex;

/** While on and toggled, Timer runs the game fast for a tick each time the player stands still on the ground. */
public class TimerBoost extends Module {
    public TimerBoost() {
        super("TimerBoost", new String[0], Category.OTHER, true, false);
    }
}
