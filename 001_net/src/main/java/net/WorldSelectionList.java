// WorldSelectionList: the mod's own class, with the members its callers use.
package net;

public class WorldSelectionList {
    public static void confirmSelection(net.WorldSelectionList a0, int a1) {}
    public Object tracker;
    public static Object getSelectionHolder(net.WorldSelectionList a0) { return null; }
}
