// SelectionTrackingScreen: the mod's own class, with the members its callers use.
package net;

public class SelectionTrackingScreen {
    public net.minecraft.uh getCurrentSlot() { return null; }
    public net.minecraft.jx getCurrentItem() { return null; }
}
