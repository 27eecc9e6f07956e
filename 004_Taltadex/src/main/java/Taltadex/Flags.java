package Taltadex;

/** The modules' option registry, under the name other modules use; flag is a fixed guard value of the obfuscated code. */
public class Flags extends SettingManager {
    public static int flag;

    public Flags(String moduleName) {
        super(moduleName);
    }

    public static void attach(Object setting, Module module) {
        register(setting, module);
    }
}
