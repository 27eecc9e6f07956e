package Taltadex;

/** What TimerModule does on its next tick. */
public interface PendingAction {
    void execute();
}
