package unnamed;

/** The client's tick event: the game posts it once a tick; a locked tick is one the modules let pass. */
public class ConfigValue extends TextCache {
    private boolean locked;

    public boolean isLocked() {
        return this.locked;
    }
}
