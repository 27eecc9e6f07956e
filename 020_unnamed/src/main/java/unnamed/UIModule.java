package unnamed;

/**
 * ModulePanel's folding box beside the row of a module that keeps settings or lists (drawn where KeyBindButton's
 * narrower row leaves room); it keeps its panel and module. Nothing in the first commit tells what it holds.
 */
class UIModule extends CollapsiblePanel {
    final Panel panel;
    final Module module;

    UIModule(Panel panel, String title, Module module) {
        super(title);
        this.panel = panel;
        this.module = module;
    }
}
