package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;

/** One category of the tab menu: its modules, one of them selected; enter or right turns it on or off. */
public class SelectionMenu {
    private final String name;
    private final List<ModuleBase> entries = new ArrayList<>();
    private int selected;

    public SelectionMenu(CategoryPanel owner, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addEntry(ModuleBase module) {
        entries.add(module);
    }

    public List<ModuleBase> getEntries() {
        return entries;
    }

    public ModuleBase getSelected() {
        return entries.get(selected);
    }

    public void onKey(int key) {
        if (key == Keyboard.KEY_UP) {
            selected = (selected + entries.size() - 1) % entries.size();
        } else if (key == Keyboard.KEY_DOWN) {
            selected = (selected + 1) % entries.size();
        } else if (key == Keyboard.KEY_RIGHT || key == Keyboard.KEY_RETURN) {
            getSelected().toggle();
        }
    }

    public void draw(int x, int y) {
        int width = ClickGui.panelWidth;
        for (int i = 0; i < entries.size(); i++) {
            ModuleBase module = entries.get(i);
            RenderUtils.drawRect(x, y + i * 12, width, 12, i == selected ? 0x40FFFFFF : ClickGui.backgroundColor);
            Client.fontRenderer.b(module.getDisplayName(), x + 2, y + i * 12 + 2, module.isEnabled() ? ColorUtil.getColor() : 0xFFFFFF);
        }
    }
}
