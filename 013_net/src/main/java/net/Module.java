package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.z0;

/** A feature of the client the user turns on and off, with its settings and key. */
public abstract class Module {
    protected final z0 mc = z0.K7();
    /** The same game, under the name the inventory manager reads it by. */
    protected final z0 TypedElementArray = mc;
    private final String name;
    private final ModuleCategory category;
    private final List<Setting<?>> settings = new ArrayList<>();
    private boolean toggled;
    private int keyBind;

    public Module(String name, String description, ModuleCategory category) {
        this.name = name;
        this.category = category;
    }

    protected void addSettings(Setting<?>... added) {
        settings.addAll(Arrays.asList(added));
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }

    public boolean hasSettings() {
        return !settings.isEmpty();
    }

    public boolean isConfigurable() {
        return true;
    }

    public String getName() {
        return name;
    }

    public ModuleCategory getCategory() {
        return category;
    }

    public boolean isToggled() {
        return toggled;
    }

    public boolean isEnabled() {
        return toggled;
    }

    public void setToggled(boolean value) {
        if (toggled == value) return;
        toggled = value;
        if (value) onEnable();
        else onDisable();
    }

    public void toggle() {
        setToggled(!toggled);
    }

    public int getKeyBind() {
        return keyBind;
    }

    public void setKeyBind(int keyBind) {
        this.keyBind = keyBind;
    }

    protected void onEnable() {
        for (Setting<?> setting : settings) {
            if (setting instanceof ParentSetting && ((ParentSetting) setting).getChildren() != null) {
                PropertyGroup<?> mode = ((ParentSetting) setting).findChild(((ParentSetting) setting).getValue());
                if (mode != null) mode.onAttach();
            }
        }
    }

    protected void onDisable() {
        for (Setting<?> setting : settings) {
            if (setting instanceof ParentSetting && ((ParentSetting) setting).getChildren() != null) {
                PropertyGroup<?> mode = ((ParentSetting) setting).findChild(((ParentSetting) setting).getValue());
                if (mode != null) mode.onDetach();
            }
        }
    }
}
