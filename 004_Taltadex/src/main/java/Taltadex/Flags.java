package Taltadex;

/** The modules' option registry, under the name other modules use; flag is a fixed guard value of the obfuscated code. */
public class Flags extends SettingManager {
    public static int flag;

    public Flags(String moduleName) {
        super(moduleName);
    }

    /** Registers the option with its module; a frame given instead gets each option registered for the module. */
    public static void attach(Object setting, Module module) {
        if (!(setting instanceof BaseElement)) {
            register(setting, module);
            return;
        }
        for (Object[] entry : registered) {
            if (entry[1] == module && entry[0] instanceof Component) {
                ((BaseElement) setting).add((Component) entry[0], GridConstraint.FILL);
            }
        }
    }
}
