package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); the first commit gives it nothing more. */
public class WorldModule extends Module {
    public WorldModule() {
        super("WorldModule", new String[0], Category.NONE, false, false);
    }
}
