/*
 * Event pairing a final id with an enabled flag that starts false and changes through setEnabled;
 * it offers Toggleable's methods without implementing that interface.
 */
package unnamed;

import net.minecraft.id;

public class IdToggle implements Event {

    private boolean enabled;

    private final id id;

    public IdToggle(id id) {
        this.id = id;
        enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public id getId() {
        return id;
    }
}
