// ModulePanel: the mod's own panel of the click GUI ModuleListScreen, one a category: a header (a right click opens
// or closes the panel), a row a module (a left click toggles it, a right click shows or hides its settings) and,
// under a module shown open, its settings' widgets (ToggleButton, DraggableSlider, ModeSelectorButton). Its width
// and header height are ColorPalette's.
package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.kI;
import net.minecraft.client.kd;

public final class ModulePanel {
    private static final int ROW = 15;
    private final ModuleCategory category;
    private final int x, y;
    private boolean open = true;
    private final Map<Module, List<Widget2<?>>> modules = new LinkedHashMap<>();
    private final Set<Module> expanded = new HashSet<>();

    public ModulePanel(ModuleCategory category, int x, int y) {
        this.category = category;
        this.x = x;
        this.y = y;
        for (Module module : SettingsManager.getInstance().getModuleRegistry().getModulesByCategory(category)) {
            List<Widget2<?>> widgets = new ArrayList<>();
            for (Setting<?> setting : module.getSettings()) {
                if (setting instanceof BooleanOption) widgets.add(new ToggleButton(x, y, (BooleanOption) setting));
                else if (setting instanceof NumberSetting) widgets.add(new DraggableSlider(x, y, (NumberSetting<?>) setting));
                else if (setting instanceof ParentSetting) widgets.add(new ModeSelectorButton(x, y, (ParentSetting) setting));
            }
            modules.put(module, widgets);
        }
    }

    /** The screen opens: each widget starts afresh. */
    public void init() {
        modules.values().forEach(widgets -> widgets.forEach(Widget2::tick));
    }

    /** Places the rows and the shown widgets under the header; returns the widgets shown. */
    private List<Widget2<?>> layout() {
        List<Widget2<?>> shown = new ArrayList<>();
        if (!open) return shown;
        int rowY = y + ColorPalette.index;
        for (Map.Entry<Module, List<Widget2<?>>> entry : modules.entrySet()) {
            rowY += ROW;
            if (!expanded.contains(entry.getKey())) continue;
            for (Widget2<?> widget : entry.getValue()) {
                if (!widget.getSetting().isVisible()) continue;
                widget.setX(x);
                widget.setY(rowY);
                rowY += widget.getHeight();
                shown.add(widget);
            }
        }
        return shown;
    }

    /** The module whose row is at the mouse, or null. */
    private Module rowAt(int mouseX, int mouseY) {
        if (!open) return null;
        int rowY = y + ColorPalette.index;
        for (Map.Entry<Module, List<Widget2<?>>> entry : modules.entrySet()) {
            if (kI.p(x, rowY, mouseX, mouseY, ColorPalette.colorIndex, ROW)) return entry.getKey();
            rowY += ROW;
            if (expanded.contains(entry.getKey()))
                for (Widget2<?> widget : entry.getValue()) if (widget.getSetting().isVisible()) rowY += widget.getHeight();
        }
        return null;
    }

    public void render(int mouseX, int mouseY) {
        UnicodeFontRenderer font = Fonts.PRODUCT_SANS20.getRenderer();
        kd.k(x, y, x + ColorPalette.colorIndex, y + ColorPalette.index, ColorPalette.getColorC());
        font.drawString(category.name(), x + 5, y + (ColorPalette.index - font.getFontHeight()) / 2.0F, ColorPalette.mode, true);
        List<Widget2<?>> shown = layout();
        if (!open) return;
        int rowY = y + ColorPalette.index;
        Module hovered = rowAt(mouseX, mouseY);
        for (Map.Entry<Module, List<Widget2<?>>> entry : modules.entrySet()) {
            Module module = entry.getKey();
            kd.k(x, rowY, x + ColorPalette.colorIndex, rowY + ROW, module == hovered ? ColorPalette.getColorB() : ColorPalette.getColorC());
            font.drawString(module.getName(), x + 5, rowY + (ROW - font.getFontHeight()) / 2.0F, module.isEnabled() ? ColorPalette.mode : 0xFF808080, true);
            rowY += ROW;
            for (Widget2<?> widget : entry.getValue()) if (shown.contains(widget)) rowY += widget.getHeight();
        }
        shown.forEach(widget -> widget.render(mouseX, mouseY));
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (kI.p(x, y, mouseX, mouseY, ColorPalette.colorIndex, ColorPalette.index)) {
            if (button == 1) open = !open;
            return;
        }
        Module module = rowAt(mouseX, mouseY);
        if (module != null) {
            if (button == 0) module.toggle();
            else if (button == 1 && !expanded.remove(module)) expanded.add(module);
            return;
        }
        for (Widget2<?> widget : layout()) if (widget.mouseClicked(mouseX, mouseY, button)) return;
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        layout().forEach(widget -> widget.mouseReleased(mouseX, mouseY, button));
    }

    public void keyTyped(char typedChar, int keyCode) {
        layout().forEach(widget -> widget.keyTyped(typedChar, keyCode));
    }
}
