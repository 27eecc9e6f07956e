package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads), with the option its button (ConfigBooleanSetting) shows. */
public class AutoSwitchModule extends Module {
    public static Boolean enabled3 = false;

    public AutoSwitchModule() {
        super("AutoSwitchModule", new String[0], Category.NONE, false, false);
    }
}
