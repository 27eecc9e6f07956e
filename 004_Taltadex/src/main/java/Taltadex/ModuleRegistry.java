package Taltadex;

/** The click GUI's third theme (GUI mode 2): frames, buttons, combo boxes, check boxes, key fields and labels. */
public class ModuleRegistry extends RendererFactory {
    public static int flowFlag;
    public static int instanceCount;

    public ModuleRegistry() {
        install(new FrameRenderer(this));
        install(new ElementRenderer2(this));
        install(new ComboBoxRenderer(this));
        install(new SelectableRenderer(this));
        install(new ToggleRenderer(this));
        install(new TextElementRenderer(this));
    }
}
