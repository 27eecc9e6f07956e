package app.chunk;

import net.minecraft.client.Minecraft;

import tech.NavenLoader.Naven;

/**
 * The base of every module: its name, description and category come from {@link ModuleInfo}; it has a key,
 * and while it is enabled it listens on the client's {@link EventBus}.
 */
public abstract class Module extends ModuleHost implements SharedHandles, ClientAccess {
    protected static final Minecraft mc = Minecraft.getMinecraft();
    protected static final Minecraft game = mc;
    private final String name;
    private final String description;
    private final Category category;
    private int key;
    private boolean enabled;
    private boolean loaded;

    public Module() {
        ModuleInfo info = getClass().getAnnotation(ModuleInfo.class);
        this.name = info != null ? info.name() : getClass().getSimpleName();
        this.description = info != null ? info.description() : "";
        this.category = info != null ? info.category() : Category.MISC;
        this.setLabel(new Object[]{this.name});
        Naven.getInstance().getHasValueManager().register(new Object[]{this});
    }

    /** Called once by ModuleManager when the module is registered. */
    protected void initialize(Object[] args) {
    }

    /** Asked before the module is enabled; false keeps it off. */
    public boolean canEnable(Object[] args) {
        return true;
    }

    public void onEnable(Object[] args) {
    }

    public void onDisable(Object[] args) {
    }

    public void toggle(Object[] args) {
        this.setEnabled(new Object[]{!this.enabled});
    }

    public void disable(Object[] args) {
        this.setEnabled(new Object[]{false});
    }

    public void setEnabled(Object[] args) {
        boolean value = (Boolean) args[0];
        if (value == this.enabled) {
            return;
        }
        if (value) {
            if (!this.canEnable(new Object[0])) {
                return;
            }
            this.enabled = true;
            Naven.getInstance().getEventManager().register(new Object[]{this});
            this.onEnable(new Object[0]);
        } else {
            this.enabled = false;
            Naven.getInstance().getEventManager().unregister(new Object[]{this});
            this.onDisable(new Object[0]);
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isEnabled(Object[] args) {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    public Category getCategory(Object[] args) {
        return this.category;
    }

    public int getKey(Object[] args) {
        return this.key;
    }

    public void setKey(Object[] args) {
        this.key = (Integer) args[0];
    }

    public void setKeyBind(Object[] args) {
        this.setKey(args);
    }

    public void setLoaded(Object[] args) {
        this.loaded = (Boolean) args[0];
    }
}
