package unnamed;

/** A module of the client: a name, a category, a description, its settings, a key and an on/off state. */
public class ModuleBase {
    protected final String name;
    protected final Category category;
    protected final String description;
    public boolean enabled;
    public boolean silent;
    public final Settings settings;
    private int key;
    /** 020's item list of a module row (ToggleSearchScreen1): the item ids marked; a change is told to updateItem. */
    private final boolean[] itemStates = new boolean[4096];

    public boolean[] getItemStates() {
        return itemStates;
    }

    public void updateItem(int id) {
    }

    public ModuleBase(String name, Category category, String description) {
        this.name = name;
        this.category = category;
        this.description = description;
        this.settings = new Settings(Client.getFile("module-" + getClass().getSimpleName() + ".txt"));
        this.key = settings.getInt("key");
    }

    public void onEnable() {
        EventBus2.register(this);
    }

    public void onDisable() {
        EventBus2.unregister(this);
    }

    public void onUpdate() {
    }

    public void beforeToggle() {
    }

    public void setEnabled(boolean enable, boolean announce) {
        beforeToggle();
        if (announce) {
            Client.getInstance().notifications.post(getDisplayName(), description, enable ? "on" : "off");
        }
        enabled = enable;
        if (enable) {
            onEnable();
        } else {
            onDisable();
        }
        if (!silent && !name.isEmpty()) { // a hidden (empty) name is no module's own: its state is not stored
            Client.getInstance().config.moduleStates.set(name, enable);
        }
    }

    public void toggle() {
        setEnabled(!enabled, true);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Category getCategory() {
        return category;
    }

    public Settings getSettings() {
        return settings;
    }

    public Settings getConfig() {
        return settings;
    }

    public int getKey() {
        return key;
    }
}
