// OptionManager: the mod's own class, with the members its callers use.
package net;

public class OptionManager {
    public static String translate(String a0, String a1) { return null; }
    public static int getColumnCount(String a0, int a1) { return 0; }
    public static net.Option[] getOptions(String a0) { return null; }
    public static Object getAllOptions() { return null; }
    public static void save() {}
    public static void apply() {}
    public static boolean isExtended(Object a0) { return false; }
    public static net.Option[] toArray(Object a0) { return null; }
}
