package renronor;

import java.util.ArrayList;
import java.util.List;

/** A module of the client: a name, a key, the screen quadrant (layer) it is listed in, its settings and on/off state. */
public class Module {
    /**
     * The four quadrants of the module screen, a panel each. The modules name two of them under the renamer's other
     * names: general (the first) and elementlayerthree (the one at index 3, as ElementMode's elementlayerone is at 1).
     */
    public enum ElementLayer {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

        public static final ElementLayer general = TOP_LEFT;
        public static final ElementLayer elementlayerthree = BOTTOM_RIGHT;
    }

    private final String name;
    public int bind;
    private final ElementLayer layer;
    private boolean toggled;
    private double toggleProgress;
    private final List<Setting> settings = new ArrayList<>();

    public Module(String name, int key, ElementLayer layer) {
        this.name = name;
        this.bind = key;
        this.layer = layer;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Called on each game tick. */
    public void tick() {
    }

    public void toggle() {
        toggled = !toggled;
        if (toggled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void setToggled(boolean on) {
        if (toggled != on) {
            toggle();
        }
    }

    public boolean isToggled() {
        return toggled;
    }

    public boolean isEnabled() {
        return toggled;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public int getKey() {
        return bind;
    }

    public int getBind() {
        return bind;
    }

    public void setKey(int key) {
        this.bind = key;
    }

    public ElementLayer getLayer() {
        return layer;
    }

    public double getToggleProgress() {
        return toggleProgress;
    }

    public void setToggleProgress(double toggleProgress) {
        this.toggleProgress = toggleProgress;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public Setting getSetting(String name) {
        for (Setting setting : settings) {
            if (setting.getName().equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }

    /** The place of the module of that name among the modules of the layer (in the set shown), or -1. */
    public static int indexOf(ElementLayer layer, String name) {
        List<Module> list = Client.mode == Client.ElementMode.PRIMARY ? Client.getModules(layer) : Client.getAltModules(layer);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }
}
