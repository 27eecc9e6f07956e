package Taltadex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named group of waypoints (ClickGuiScreen.instances), shown on the radar while it is on; its frame (SyncTask)
 * holds a button for each waypoint.
 */
public class Menu {
    public static int state;
    private final String name;
    private final List<Setting> settings = new ArrayList<>();
    private final Map<Setting, SettingToggle> components = new HashMap<>();
    private final SyncTask container;
    private boolean enabled;

    public Menu(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        container = new SyncTask(this, name);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    /** Adds the waypoint's button to the frame. */
    public void addSetting(Setting setting, BaseElement frame) {
        SettingToggle button = new SettingToggle(this, setting.getName(), setting);
        components.put(setting, button);
        frame.add(button, GridConstraint.FILL);
    }

    static List<Setting> getSettings(Menu menu) {
        return menu.settings;
    }

    static Map<Setting, SettingToggle> getComponents(Menu menu) {
        return menu.components;
    }

    static SyncTask getContainer(Menu menu) {
        return menu.container;
    }
}
