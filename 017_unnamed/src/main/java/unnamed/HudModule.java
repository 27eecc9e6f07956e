package unnamed;

/** The HUD: which parts the module list shows and how a module's suffix is written. */
public class HudModule extends Module {
    private final ListValue<String> arrayListElements = new ListValue<>();
    private final Property2<String> suffixType = new Property2<String>("") { };
    private final ModeSetting mode = new ModeSetting("");

    public HudModule(ModuleManager container) {
        super(container, "HUD", Category.RENDER);
    }

    public ListValue<String> getArrayListElementsSetting() {
        return arrayListElements;
    }

    public Property2<String> getSuffixTypeSetting() {
        return suffixType;
    }

    /** Where the toasts show (OverlayRenderer2 draws them in its mode). */
    public ModeSetting getModeSetting() {
        return mode;
    }
}
