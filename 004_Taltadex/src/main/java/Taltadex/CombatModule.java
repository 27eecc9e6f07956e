package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); the first commit gives it nothing more. */
public class CombatModule extends Module {
    public CombatModule() {
        super("CombatModule", new String[0], Category.NONE, false, false);
    }
}
