package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.hR;

import org.lwjgl.input.Keyboard;

/**
 * A module's row in the tab GUI's open list (DropdownMenu): its name, and while the list is focused on it, one row
 * (SettingRow) a number setting, of which up and down pick the one that left and right change.
 */
public class DropdownComponent extends Widget {
    private final DropdownMenu owner;
    private final Module module;
    private final ArrayList<Widget> children = new ArrayList<>();
    private Setting selected;

    public DropdownComponent(DropdownMenu owner, Module module, String text, float x, float y, float width, float height) {
        super(text, x, y, width, height);
        this.owner = owner;
        this.module = module;
    }

    @Override
    public void layout() {
        children.clear();
        float y = getY();
        for (Setting setting : module.getSettings()) {
            if (setting instanceof NumberSetting) {
                children.add(new SettingRow(this, (NumberSetting) setting, setting.getName(), getX() + getWidth() + 6, y, 90, 12));
                y += 12;
            }
        }
        selected = module.getSettings().isEmpty() ? null : module.getSettings().get(0);
    }

    @Override
    public void render(hR context) {
        boolean current = owner.getSelected() == module;
        client.u.a(getText(), getX() + (current ? 4 : 2), getY() + 2, module.isEnabled() ? -1 : new Color(180, 180, 180).getRGB());
        if (current && owner.getState().isFocused()) {
            children.forEach(child -> child.render(context));
        }
    }

    @Override
    public void onKey(int key) {
        int count = module.getSettings().size();
        if (!owner.getState().isFocused() || owner.getSelected() != module || count == 0
                || (key != Keyboard.KEY_UP && key != Keyboard.KEY_DOWN)) {
            return;
        }
        int index = Math.max(module.getSettings().indexOf(selected), 0);
        selected = module.getSettings().get((index + (key == Keyboard.KEY_UP ? count - 1 : 1)) % count);
    }

    public ArrayList<Widget> getChildren() {
        return children;
    }

    public Setting getSelected() {
        return selected;
    }

    public Module getSetting() {
        return module;
    }

    public DropdownMenu getModule() {
        return owner;
    }
}
