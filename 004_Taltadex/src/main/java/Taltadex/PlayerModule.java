package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); the first commit gives it nothing more. */
public class PlayerModule extends Module {
    public PlayerModule() {
        super("PlayerModule", new String[0], Category.NONE, false, false);
    }
}
