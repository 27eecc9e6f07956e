package net;

/** Draws a bar for each enabled module. */
public final class ModuleHud extends Module {

    public ModuleHud() {
        super("Hud", "Draws a bar for each enabled module.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ScreenHolder> renderListener = event -> {
        int y = 2;
        for (Module module : SettingsManager.getInstance().getModuleRegistry().getModules()) {
            if (!module.isEnabled()) continue;
            RenderHelper.drawLine(300, y, 300 + module.getName().length() * 6, y, 0xFFFFFFFF);
            y += 10;
        }
    };
}
