// ConfigFlags: the mod's own switches that its guards read: enabled on the normal path.
package net;

public class ConfigFlags {
    private static boolean enabled = true;

    public static boolean isDisabled() {
        return !enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
