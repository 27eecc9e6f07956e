package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); the first commit gives it nothing more. */
public class HudModule extends Module {
    public HudModule() {
        super("HudModule", new String[0], Category.NONE, false, false);
    }
}
