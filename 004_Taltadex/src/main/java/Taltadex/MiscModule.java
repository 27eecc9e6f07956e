package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); the first commit gives it nothing more. */
public class MiscModule extends Module {
    public MiscModule() {
        super("MiscModule", new String[0], Category.NONE, false, false);
    }
}
