/*
 * Event base with an on/off flag, false until setEnabled; post ignores it, unlike cancellation.
 */
package unnamed;

public abstract class ToggleableEvent
implements Event,
Toggleable {
    private boolean enabled;

    protected ToggleableEvent() {
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean bl) {
        this.enabled = bl;
    }
}
