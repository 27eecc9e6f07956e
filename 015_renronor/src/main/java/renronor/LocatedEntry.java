/*
 * Pairs a dc location with an nu entry. Both fields are final and set only in the constructor.
 */
package renronor;

import net.minecraft.nu;

public class LocatedEntry implements Marked {

    private final net.minecraft.dc location;

    private final nu entry;

    public LocatedEntry(net.minecraft.dc location, nu entry) {
        this.location = location;
        this.entry = entry;
    }

    public net.minecraft.dc getLocation() {
        return location;
    }

    public nu getEntry() {
        return entry;
    }
}
