package unnamed;

public class BooleanSetting implements Event {
    private boolean enabled;

    public BooleanSetting(boolean enabled) {
        this.enabled = enabled;
    }

    // The modules' on/off setting under the same name: its owner, name and description.
    private Module owner;
    private String name, description;

    public BooleanSetting(Module owner, String name, String description, boolean enabled) {
        this(enabled);
        this.owner = owner;
        this.name = name;
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Module getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getEnabled() {
        return enabled;
    };
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    };
}
