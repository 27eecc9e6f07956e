package net;

/** Saves the settings to the config file when turned on, then turns itself off. */
public final class ModuleConfig extends Module {

    public ModuleConfig() {
        super("Config", "Saves the settings to the config file when turned on, then turns itself off.", ModuleCategory.MISC);
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        SettingsManager.getInstance().saveSettings(SettingsManager.getInstance().getConfigPath(), false);
        setToggled(false);
    }
}
