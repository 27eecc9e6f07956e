package Taltadex;

/** An entry of an EntryList: a name and the module it switches. */
public class ToggleEntry {
    private final String name;
    private final Module target;
    private boolean enabled;

    public ToggleEntry(String name, Module target) {
        this.name = name;
        this.target = target;
        enabled = target.isEnabled();
    }

    public String getName() {
        return name;
    }

    public Module getTarget() {
        return target;
    }

    public void toggle() {
        enabled = !enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void refresh() {
        enabled = target.isEnabled();
    }
}
