package dortevex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.bC;
import net.minecraft.client.dD;

/**
 * A module's row in a click-GUI panel. A left click toggles the module, a right click opens or closes
 * its settings, one row each below it. A click on a setting's row changes it: a toggle flips, a number
 * steps up with the left button and down with the right one (within its bounds), a choice moves to the
 * next value.
 */
public class ModuleButton extends Component {
    private final Module module;
    private final Panel panel;
    private boolean open;

    public ModuleButton(Module module, Panel panel, int x, int offset, int width, int height) {
        super(x, offset, width, height);
        this.module = module;
        this.panel = panel;
    }

    /** A row of a ScrollGroup on the screen, at x, y. */
    public ModuleButton(Screen screen, Panel panel, ScrollGroup group, Module module, double x, double y, int width,
            int height, Frame dependent) {
        this(module, panel, (int) x, (int) y, width, height);
    }

    private List<Setting> settings() {
        List<Setting> shown = new ArrayList<>();
        for (Setting setting : module.getSettings()) {
            if (setting.isVisible()) shown.add(setting);
        }
        return shown;
    }

    @Override
    public int getExtraHeight() {
        return open ? settings().size() * height : 0;
    }

    private int top() {
        return panel.getY() + getOffset();
    }

    @Override
    public void render(int mouseX, int mouseY) {
        int left = panel.getX() + x;
        dD.a(left, top(), left + width, top() + height, module.isEnabled() ? 0xFF3A7BD5 : 0xFF202020);
        bC.a_13().ar.b(module.getName(), left + 3, top() + 3, 0xFFFFFFFF);
        int y = top() + height;
        for (Setting setting : open ? settings() : new ArrayList<Setting>()) {
            dD.a(left, y, left + width, y + height, 0xFF101010);
            bC.a_13().ar.b(setting.getName() + ": " + setting.getValue(), left + 6, y + 3, 0xFFAAAAAA);
            y += height;
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        int left = panel.getX() + x;
        if (mouseX < left || mouseX >= left + width || mouseY < top()) return;
        int row = (mouseY - top()) / height;
        if (row == 0) {
            if (button == 0) module.toggle();
            if (button == 1) open = !open;
            return;
        }
        List<Setting> shown = settings();
        if (open && row <= shown.size()) change(shown.get(row - 1), button == 1 ? -1 : 1);
    }

    private static void change(Setting setting, int step) {
        if (setting instanceof ToggleSetting) {
            ((ToggleSetting) setting).setEnabled(!((ToggleSetting) setting).isEnabled());
        } else if (setting instanceof IntSetting) {
            IntSetting number = (IntSetting) setting;
            setting.setValue(Math.max(number.getMinimum(), Math.min(number.getMaximum(), number.getValue() + step * number.getIncrement())));
        } else if (setting instanceof MouseTrigger) {
            MouseTrigger number = (MouseTrigger) setting;
            double value = ((Number) setting.getValue()).doubleValue() + step * number.getIncrement();
            setting.setValue(Math.max(number.getMinimum(), Math.min(number.getMaximum(), value)));
        } else if (setting instanceof EnumSetting) {
            Enum[] values = ((EnumSetting) setting).getEnumConstants();
            setting.setValue(values[(((EnumSetting) setting).getValue().ordinal() + values.length + step) % values.length]);
        }
    }
}
