package net;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Lists the enabled modules at the screen's top right, the widest name first, as 003's ArrayListModule does. */
public final class ArrayListOverlay extends Module {

    public ArrayListOverlay() {
        super("ArrayListOverlay", "", ModuleCategory.RENDER);
    }

    /** The enabled modules, the widest name in the font first. */
    public List<Module> modules(UnicodeFontRenderer font) {
        List<Module> modules = new ArrayList<>(SettingsManager.getInstance().getModuleRegistry().getModules());
        modules.removeIf(module -> !module.isEnabled());
        modules.sort(Comparator.comparingInt(module -> -font.getStringWidth(module.getName())));
        return modules;
    }

    @Priority
    private final Visitor<ScreenHolder> renderListener = event -> {
        UnicodeFontRenderer font = Fonts.PRODUCT_SANS20.getRenderer();
        int y = 2;
        for (Module module : modules(font)) {
            font.drawStringRight(module.getName(), event.getScreen().width() - 2, y, -1);
            y += 10;
        }
    };
}
