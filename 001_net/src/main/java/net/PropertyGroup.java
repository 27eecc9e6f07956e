/*
 * Runs a fixed array of PropertyBindings as one unit: load loads them in order, and update syncs
 * each in order.
 */
package net;

public class PropertyGroup
{
    private PropertyBinding[] entries;
    
    public PropertyGroup(final PropertyBinding[] entries) {
        this.entries = entries;
    }
    
    /**
     * Each loop pass alternates a bounds check with one sync, so entries are synced from index 0
     * upward.
     */
    public void update() {
        final int errorCount = PropertyBinding.getErrorCount();
        int i = 0;
        boolean checkBounds = errorCount != 0;
        while (true) {
            if (checkBounds) {
                if (i >= this.entries.length) {
                    return;
                }
                checkBounds = false;
                continue;
            }
            this.entries[i].sync();
            ++i;
            checkBounds = true;
        }
    }
    
    /**
     * While getState() is 0, loads entries in order and stops at the first failure, returning
     * false without loading later ones; an empty array returns true.
     */
    public boolean load(final ResourceSource resourceSource) {
        final int state = PropertyBinding.getState();
        int i = 0;
        boolean checkBounds = state == 0;
        while (true) {
            if (checkBounds) {
                if (i >= this.entries.length) {
                    return true;
                }
                checkBounds = false;
                continue;
            }
            final boolean loaded = this.entries[i].load(resourceSource);
            if (state != 0) {
                return loaded;
            }
            if (!loaded) {
                break;
            }
            ++i;
            checkBounds = true;
        }
        return false;
    }
}
