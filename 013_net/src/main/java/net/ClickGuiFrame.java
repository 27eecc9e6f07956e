// ClickGuiFrame: the mod's own frame of the click GUI ClickGuiScreen, one a category: a header (a right click opens or
// closes the frame), a row a module (a left click toggles it, a right click shows or hides its settings) and, under a
// module shown open, its settings' rows (HudCrossIconElement, ValueSlider, CycleButton, CollapsibleGroup). Its sizes,
// colours and fonts are ClickGuiScreen.renderer's.
package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.kI;
import net.minecraft.client.kd;

/**
 * getHeight, render and mouseClicked walk the same stack in the same order: the header, then each
 * module's row, then the visible setting rows of an expanded module. A change to one walk has to
 * be made in all three, or clicks land on the wrong row.
 */
public final class ClickGuiFrame {
    private final ModuleCategory category;
    private final float x, y;
    private boolean open = true;
    /**
     * Keeps the registry's order, which fixes the order in which rows are drawn and checked for
     * clicks.
     */
    private final Map<Module, List<PanelEntry<?>>> modules = new LinkedHashMap<>();
    /**
     * Modules whose settings are shown; a module in the set with no visible settings adds no
     * height.
     */
    private final Set<Module> expanded = new HashSet<>();

    public ClickGuiFrame(ModuleCategory category, float x, float y) {
        this.category = category;
        this.x = x;
        this.y = y;
        // Rows are built once here, so settings added to a module later get none; a setting of
        // none of the four checked types is left out.
        for (Module module : SettingsManager.getInstance().getModuleRegistry().getModulesByCategory(category)) {
            List<PanelEntry<?>> rows = new ArrayList<>();
            for (Setting<?> setting : module.getSettings()) {
                if (setting instanceof BooleanOption) rows.add(new HudCrossIconElement((BooleanOption) setting));
                else if (setting instanceof NumberSetting) rows.add(new ValueSlider((NumberSetting<?>) setting));
                else if (setting instanceof ParentSetting) rows.add(new CycleButton((ParentSetting) setting));
                else if (setting instanceof SettingGroup) rows.add(new CollapsibleGroup((SettingGroup) setting));
            }
            modules.put(module, rows);
        }
    }

    /**
     * Read on every call from ClickGuiScreen.renderer, which has to be set before any frame is
     * measured, drawn or clicked.
     */
    private static float row() {
        return ClickGuiScreen.renderer.getScaleZ();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Example with row 16: a closed frame gives 16; an open one with three modules, one of them
     * expanded with visible settings of height 12 and 20, gives 16 + 3 × 16 + 12 + 20 = 96.
     */
    public float getHeight() {
        float height = row();
        if (open)
            for (Map.Entry<Module, List<PanelEntry<?>>> entry : modules.entrySet()) {
                height += row();
                if (expanded.contains(entry.getKey()))
                    for (PanelEntry<?> setting : entry.getValue()) if (setting.getSetting().isVisible()) height += setting.getHeight();
            }
        return height;
    }

    public void render(int mouseX, int mouseY) {
        Measurements m = ClickGuiScreen.renderer;
        FontRendererBase font = m.getFontRenderer();
        kd.k(x, y, x + m.getWidth(), y + row(), m.getLayer());
        // Centres text in the row: with row 16 and font height 9 it sits 3.5 below the row's top.
        font.drawString(category.name(), x + m.getPadding(), y + (row() - font.getFontHeight()) / 2.0F, -1);
        if (!open) return;
        float rowY = y + row();
        for (Map.Entry<Module, List<PanelEntry<?>>> entry : modules.entrySet()) {
            Module module = entry.getKey();
            kd.k(x, rowY, x + m.getWidth(), rowY + row(), module.isEnabled() ? m.getDepth() : m.getBackgroundColor());
            font.drawString(module.getName(), x + m.getPadding(), rowY + (row() - font.getFontHeight()) / 2.0F, -1);
            rowY += row();
            if (!expanded.contains(module)) continue;
            for (PanelEntry<?> setting : entry.getValue()) {
                // Skipped settings take no space, matching getHeight, so the frame's size and its
                // drawing agree.
                if (!setting.getSetting().isVisible()) continue;
                setting.render(x, rowY, mouseX, mouseY);
                rowY += setting.getHeight();
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        float width = ClickGuiScreen.renderer.getWidth();
        // When kI.p accepts the header's box, the click ends here whatever the button; only button
        // 1 opens or closes the frame.
        if (kI.p(x, y, mouseX, mouseY, width, row())) {
            if (button == 1) open = !open;
            return;
        }
        if (!open) return;
        float rowY = y + row();
        for (Map.Entry<Module, List<PanelEntry<?>>> entry : modules.entrySet()) {
            Module module = entry.getKey();
            if (kI.p(x, rowY, mouseX, mouseY, width, row())) {
                // remove returns false when the module was not expanded, so a single right click
                // toggles it in or out.
                if (button == 0) module.toggle();
                else if (button == 1 && !expanded.remove(module)) expanded.add(module);
                return;
            }
            rowY += row();
            if (!expanded.contains(module)) continue;
            for (PanelEntry<?> setting : entry.getValue()) {
                if (!setting.getSetting().isVisible()) continue;
                if (kI.p(x, rowY, mouseX, mouseY, width, setting.getHeight())) {
                    // The setting row gets the frame's x and its own top, the same rowY that
                    // render drew it at.
                    setting.mouseClicked(x, rowY, mouseX, mouseY, button);
                    return;
                }
                rowY += setting.getHeight();
            }
        }
    }

    /** A key: no row takes text, so each lets the screen handle it. */
    public boolean keyTyped(char typedChar, int keyCode) {
        return true;
    }
}
