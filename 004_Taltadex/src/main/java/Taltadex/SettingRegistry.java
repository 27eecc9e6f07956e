package Taltadex;

/** The modules' option registry, under the name some modules use (the options are kept by SettingManager). */
public class SettingRegistry extends SettingManager {
    public SettingRegistry(String moduleName) {
        super(moduleName);
    }
}
