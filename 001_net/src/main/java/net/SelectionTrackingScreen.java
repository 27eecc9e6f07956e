// SelectionTrackingScreen: the mod's own class, with the members its callers use: ScreenHookRegistry reads from it
// the block (uh) and the entity (jx) whose container screen is open. What sets them (the patched game's player
// controller) is in no line of the tree and nothing creates one, so both stay unknown (null).
package net;

public class SelectionTrackingScreen {
    public net.minecraft.uh getCurrentSlot() { return null; }
    public net.minecraft.jx getCurrentItem() { return null; }
}
